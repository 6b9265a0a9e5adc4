/*
 * Turns a queue id into a live paged list of Queue rows. Setting queueId makes repoResult map the
 * id to the DAO's data source factory, and each new factory is switched into a freshly built paged
 * list that shares one boundary callback. Bookmark changes go to the DAO in the scope returned for
 * this model.
 */
package app.ui.queue;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.channels.model.QueueRepository;
import app.paging.PagingConfig;
import app.channels.db.QueueDaoCallsKt;
import app.queue.adapter.SingleQueueBoundaryCallback;

import com.syrano.data.model.Queue;

import lib.coroutines.lifecycle.scope.ViewModelScopes;

public final class QueueViewModel extends AndroidViewModel {
    public final QueueRepository queueRepository;

    public final MutableLiveData<String> queueId;
    public final LiveData<DataSource.Factory<Integer, Queue>> repoResult;
    public final SingleQueueBoundaryCallback singleQueueBoundaryCallback;
    public final PagedList.BoundaryCallback<Queue> boundaryCallback;

    public final LiveData<PagedList<Queue>> pagedListLiveData;
    /** The post's list under the name the post screen observes. */
    public final LiveData<PagedList<Queue>> pagedQueues;

    public QueueViewModel(Application application) {
        super(application);
        this.queueRepository = new QueueRepository(application);
        // Starts with no value, so repoResult and the paged lists emit nothing until an id is set
        // or posted.
        this.queueId = new MutableLiveData<>();
        this.repoResult = Transformations.map(this.queueId, new Function<String, DataSource.Factory<Integer, Queue>>() {
            @Override
            public DataSource.Factory<Integer, Queue> apply(String id) {
                // Runs for every new value, including a repeat of the same id, so each set yields
                // a new factory.
                return queueRepository.queueDao.queues(id);
            }
        });
        // One callback instance serves every paged list built below, sharing the repository and
        // this model's scope.
        this.singleQueueBoundaryCallback = new SingleQueueBoundaryCallback(application, this.queueRepository, ViewModelScopes.scopeOf(this));
        this.boundaryCallback = this.singleQueueBoundaryCallback;
        // Every new data source gets a fresh paged list; the callback is pointed at the current queue id first.
        this.pagedListLiveData = Transformations.switchMap(this.repoResult, new Function<DataSource.Factory<Integer, Queue>, LiveData<PagedList<Queue>>>() {
            @Override
            public LiveData<PagedList<Queue>> apply(DataSource.Factory<Integer, Queue> factory) {
                // The callback receives the LiveData holder itself, not the current string, so it
                // reads whichever id is current.
                singleQueueBoundaryCallback.queueId = queueId;
                // switchMap drops the previous list's LiveData, so only the list from the latest
                // factory reaches observers.
                return new LivePagedListBuilder<>(factory, PagingConfig.pagedListConfig).setBoundaryCallback(boundaryCallback).build();
            }
        });
        this.pagedQueues = this.pagedListLiveData;
    }

    /** Bookmarks the post, or removes its bookmark (QueueDao.bookMarkQueue), in this model's scope. */
    public final void bookmarkQueue(String queueId) {
        QueueDaoCallsKt.launchBookmark(this.queueRepository.queueDao, ViewModelScopes.scopeOf(this), queueId);
    }
}
