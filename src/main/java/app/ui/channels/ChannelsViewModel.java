/*
 * Turns a ChannelRepository's channelFactory into a LiveData of paged QChannels lists and attaches
 * a ChannelsBoundaryCallback. That callback shares the repository and this view model's coroutine
 * scope. The callback is created first so it can be passed to the builder. loadInitial is called
 * last, once the LiveData exists.
 */
package app.ui.channels;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.channels.model.ChannelRepository;
import app.channels.paging.ChannelsBoundaryCallback;
import app.util.AppConfig;

import com.syrano.data.model.QChannels;

import java.util.concurrent.Executor;


/*
*
* ViewModel that exposes channels as a LiveData paged list
*
* The paged list configuration is defined within AppConfig
*
*/
public final class ChannelsViewModel extends AndroidViewModel {
    public final ChannelsBoundaryCallback boundaryCallback;
    public final LiveData<PagedList<QChannels>> channels;
    public final ChannelRepository repository;

    public ChannelsViewModel(Application application) {
        super(application);
        this.repository = new ChannelRepository(application);
        // viewModelScope ties the callback's coroutines to this model, so they are cancelled when
        // the model is cleared.
        this.boundaryCallback = new ChannelsBoundaryCallback(this.repository, ViewModelKt.getViewModelScope(this));
        DataSource.Factory<Integer, QChannels> channelFactory = this.repository.channelFactory;
        PagedList.Config config = AppConfig.pagedListConfig;
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        // The config is checked before the factory, so when both are missing the config message is
        // the one thrown.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        if (channelFactory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        // The builder calls the boundary callback when the paged list reaches an end of the data
        // the factory provides.
        this.channels = new LivePagedListBuilder<>(channelFactory, config).setFetchExecutor(executor).setBoundaryCallback(this.boundaryCallback).build();
        // Runs once for each model instance, after the list is built.
        this.boundaryCallback.loadInitial();
    }
}
