/*
 * Paging boundary callback that asks the repository for the channel list only when the paged list
 * loads zero items. End and front boundary events do nothing, and loadInitial takes the same path.
 */
package app.channels.paging;

import app.channels.model.ChannelRepository;

import com.syrano.data.model.RequestChannels;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import kotlinx.coroutines.CoroutineScope;

public final class ChannelsBoundaryCallback extends PagedList.BoundaryCallback {

    public ChannelRepository channelsRepository;
    public final CoroutineScope scope;

    public String page;

    public MutableLiveData<Boolean> mutableLoading;

    public boolean isLoading;

    public final MutableLiveData<Boolean> loading;

    public ChannelsBoundaryCallback(ChannelRepository channelsRepository, CoroutineScope scope) {
        super();
        this.channelsRepository = channelsRepository;
        this.scope = scope;
        this.page = "0";
        this.mutableLoading = new MutableLiveData<>();
        this.mutableLoading.setValue(false);
        // loading and mutableLoading are the same object, so observers of loading see every value
        // set here.
        this.loading = this.mutableLoading;
    }

    @Override
    public void onItemAtEndLoaded(Object obj) {
    }

    @Override
    public void onItemAtFrontLoaded(Object obj) {
    }

    @Override
    public void onZeroItemsLoaded() {
        page = "0";
        // Both the LiveData value and isLoading must be false. A null LiveData value counts as not
        // loading, and a request already marked loading blocks a second enqueue.
        if (!Boolean.TRUE.equals(mutableLoading.getValue()) && !isLoading) {
            mutableLoading.setValue(true);
            RequestChannels requestChannels = new RequestChannels();
            channelsRepository.viewModel.getChannels(requestChannels).enqueue(new ChannelRequestCallback(this, page));
        }
    }

    /** Asks the API for the channels list when the channels screen opens. */
    public void loadInitial() {
        onZeroItemsLoaded();
    }
}
