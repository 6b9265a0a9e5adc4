package app.queue.adapter;

import android.content.Context;

import com.syrano.data.model.Queue;
import com.syrano.data.model.RequestQueue;

import app.channels.model.QueueRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads a queue by id, tracking the in-flight request through isBusy; busy is the same object,
 * exposed read-only.
 */
public final class SingleQueueBoundaryCallback extends PagedList.BoundaryCallback<Queue> {

    public MutableLiveData<String> queueId;

    public MutableLiveData<Boolean> isBusy;

    public final MutableLiveData<Boolean> busy;

    /** The in-flight flag under the name the post screen's refresh spinner observes. */
    public final LiveData<Boolean> loading;

    public QueueRepository repository;

    public final CoroutineScope scope;

    public SingleQueueBoundaryCallback(Context context, QueueRepository queueRepository, CoroutineScope scope) {
        super();
        this.repository = queueRepository;
        this.scope = scope;
        this.queueId = new MutableLiveData<>();
        this.isBusy = new MutableLiveData<>();
        // busy and loading share isBusy's instance, so one setValue reaches observers of all three
        // names.
        this.busy = isBusy;
        this.loading = isBusy;
    }

    // Requests the queue unless a request for a non-empty id is already running.
    @Override()
    public void onZeroItemsLoaded() {
        // A null or false isBusy counts as idle; while busy with a null or empty id, another
        // request still goes out.
        Boolean isBusyVal = isBusy.getValue();
        if (Boolean.TRUE.equals(isBusyVal)) {
            String val = this.queueId.getValue();
            if ((null != val) && (val.length() > 0)) {
                return;
            }
        }

        // setValue must run on the main thread, or it throws.
        this.isBusy.setValue(Boolean.TRUE);

        // A null id reaches here only when not busy, and then throws after isBusy was already set
        // true.
        String val = this.queueId.getValue();
        if (null == val) {
            throw new NullPointerException();
        }
        String id = val;

        RequestQueue requestQueue = new RequestQueue(id);
        // QueueCallback receives this model so it can act on the model's state once the load
        // completes.
        this.repository.viewModel.loadQueue(requestQueue).enqueue(new SingleQueueFetchCallback(this));
    }

    /** Asks the API for the post again (pull to refresh); the answer replaces the stored row. */
    public void refresh() {
        // Refresh passes the same busy check, so a pull while a load for a non-empty id runs does
        // nothing.
        onZeroItemsLoaded();
    }
}
