/*
 * Handles the Retrofit result of a channels request for the boundary callback it was given. On a
 * successful response it stores the channel list in a coroutine on the boundary's scope. On every
 * outcome it sets the boundary's mutableLoading back to false.
 */
package app.channels.paging

import app.channels.model.insertChannels
import com.syrano.data.model.ResponseChannels
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ChannelRequestCallback(private val boundary: ChannelsBoundaryCallback, private val filter: String) : Callback<ResponseChannels> {

    override fun onResponse(call: Call<ResponseChannels>, response: Response<ResponseChannels>) {

        if (response.isSuccessful) {
            boundary.scope.launch {

                // A null body or null data leaves both branches false, so nothing is stored.
                val _response = response.body()?.data

                if (_response?.value?.isNotEmpty() == true) {

                    // The second argument is true only when this request's filter is exactly "0".
                    boundary.channelsRepository.insertChannels(_response.value, (filter == "0"))

                } else if (_response?.value != null) {
                    boundary.isLoading = true
                }

            }.invokeOnCompletion {

                // Runs when the coroutine ends, whether it finished normally, failed or was
                // cancelled.
                boundary.mutableLoading.value = false

            }
        } else {

            boundary.mutableLoading.value = false

        }

    }

    override fun onFailure(call: Call<ResponseChannels>, t: Throwable) {

        boundary.mutableLoading.value = false

        Timber.d("error " + t.localizedMessage)

    }

}
