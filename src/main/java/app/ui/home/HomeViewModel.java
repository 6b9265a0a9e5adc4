/*
 * Builds a LiveData of paged Queue lists from QueueRepository.queueFactory, using the AppConfig
 * page settings, the IO executor for fetches and a QueueBoundaryCallback. It then asks the
 * callback to start loading. It also creates a ProfileRepository from the same application.
 * handleBookmark passes a queue id to launchBookmark with the queue repository's dao and this
 * model's scope.
 */
package app.ui.home;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.channels.model.ProfileRepository;
import app.channels.model.QueueRepository;
import app.queue.adapter.QueueBoundaryCallback;
import app.util.AppConfig;

import com.syrano.data.model.Queue;

import java.util.concurrent.Executor;

import app.channels.db.QueueDaoCallsKt;

/*
*
* ViewModel that exposes queue items as a LiveData paged list
*
* The paged list configuration is defined within AppConfig
* A QueueBoundaryCallback is passed as the paged list's boundary callback
*
*/
public final class HomeViewModel extends AndroidViewModel {
    public final QueueBoundaryCallback boundaryCallback;
    public final ProfileRepository channelRepository;
    public final LiveData<PagedList<Queue>> queueList;
    public final QueueRepository queueRepository;

    public HomeViewModel(Application application) {
        super(application);
        this.queueRepository = new QueueRepository(application);
        this.channelRepository = new ProfileRepository(application);
        // The queue repository is created first because the callback takes it, along with the
        // application and this model's coroutine scope.
        this.boundaryCallback = new QueueBoundaryCallback(application, this.queueRepository, ViewModelKt.getViewModelScope(this));
        DataSource.Factory<Integer, Queue> queueFactory = this.queueRepository.queueFactory;
        PagedList.Config config = AppConfig.pagedListConfig;
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        // The null checks run before the builder, so a missing config or factory fails with a
        // message naming it.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        if (queueFactory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        // Passing the callback to the builder lets it react when paging reaches the end of what
        // the factory holds.
        this.queueList = new LivePagedListBuilder<>(queueFactory, config).setFetchExecutor(executor).setBoundaryCallback(this.boundaryCallback).build();
        // Called once, in the constructor, after the LiveData exists.
        this.boundaryCallback.loadInitial();
    }

    /** Bookmarks the post, or removes its bookmark (QueueDao.bookMarkQueue), in this model's scope. */
    public final void handleBookmark(String queueId) {
        // Returns without waiting for the work. The launch is tied to viewModelScope, so it is
        // cancelled if the model is cleared first.
        QueueDaoCallsKt.launchBookmark(this.queueRepository.queueDao, ViewModelKt.getViewModelScope(this), queueId);
    }
}
