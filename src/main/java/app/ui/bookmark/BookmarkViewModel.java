/*
 * Turns the repository's pinnedQueueFactory into a LiveData of paged Queue lists. It uses the
 * shared AppConfig page settings and loads pages on the IO executor. No boundary callback is
 * attached, so the pages hold only what that factory's source returns.
 */
package app.ui.bookmark;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.channels.model.QueueRepository;
import app.util.AppConfig;

import com.syrano.data.model.Queue;

import java.util.concurrent.Executor;


/*
*
* ViewModel that exposes the bookmarked queue items as a LiveData paged list
*
*/
public final class BookmarkViewModel extends AndroidViewModel {
    public final LiveData<PagedList<Queue>> queueList;
    public final QueueRepository repository;

    public BookmarkViewModel(Application application) {
        super(application);
        // Each view model builds its own repository from the application.
        this.repository = new QueueRepository(application);
        DataSource.Factory<Integer, Queue> pinnedQueueFactory = this.repository.pinnedQueueFactory;
        PagedList.Config config = AppConfig.pagedListConfig;
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        // Both checks run before the builder, so a missing config or factory fails at construction
        // with a message naming which one is missing.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        if (pinnedQueueFactory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        // The build only sets things up. Pages load on the IO executor once the LiveData is
        // observed.
        this.queueList = new LivePagedListBuilder<>(pinnedQueueFactory, config).setFetchExecutor(executor).build();
    }
}
