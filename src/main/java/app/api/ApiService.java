package app.api;

import com.syrano.data.model.Request;
import com.syrano.data.model.RequestChannels;
import com.syrano.data.model.RequestQueue;
import com.syrano.data.model.RequestWithOutChannel;
import com.syrano.data.model.ResponseChannels;
import com.syrano.data.model.ResponseData;
import com.syrano.data.model.ResponseQueue;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's web API. A feed page is asked for after the last post id held ("0" for the first page),
 * for the chosen channels or for all.
 */
public interface ApiService {

    /** A page of the feed for the chosen channels, with the user's profile. */
    @POST("feeds")
    Call<ResponseData> fetchQueues(@Body Request request);

    /** A page of the feed from every channel, with the user's profile. */
    @POST("feeds")
    Call<ResponseData> fetchQueues(@Body RequestWithOutChannel request);

    /** One post by id. */
    @POST("queue")
    Call<ResponseQueue> loadQueue(@Body RequestQueue request);

    /** The channels list. */
    @POST("channels")
    Call<ResponseChannels> getChannels(@Body RequestChannels request);
}
