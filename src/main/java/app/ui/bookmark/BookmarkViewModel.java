package app.ui.bookmark;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.channels.model.QueueRepository;
import app.util.AppConfig;

import com.syrano.data.model.Queue;

import java.util.concurrent.Executor;

import s.u.f;
import s.u.h;

/*
*
* ViewModel that exposes the bookmarked queue items as a LiveData paged list
*
*/
public final class BookmarkViewModel extends s.p.a {
    public final LiveData<h<Queue>> queueList;
    public final QueueRepository repository;

    /**
     * Bookmarked list built from the repository's pinned factory without a boundary callback, so
     * no network load is triggered when the list runs out.
     */
    public BookmarkViewModel(Application application) {
        super(application);
        this.repository = new QueueRepository(application);
        s.u.e.a<Integer, Queue> pinnedQueueFactory = this.repository.pinnedQueueFactory;
        h.e config = AppConfig.pagedListConfig;
        Executor executor = s.c.a.a.a.e;
        // Config is checked before the factory, so a missing config is reported first.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        if (pinnedQueueFactory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        this.queueList = new f(executor, null, pinnedQueueFactory, config, s.c.a.a.a.d, executor, null).b;
    }
}
