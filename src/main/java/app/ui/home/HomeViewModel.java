package app.ui.home;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.channels.model.ProfileRepository;
import app.channels.model.QueueRepository;
import app.paging.queue.QueueBoundaryCallback;
import app.util.AppConfig;

import com.syrano.data.model.Queue;

import java.util.concurrent.Executor;

import s.u.f;
import s.u.h;

/*
*
* ViewModel that exposes queue items as a LiveData paged list
*
* The paged list configuration is defined within AppConfig
* A QueueBoundaryCallback is passed as the paged list's boundary callback
*
*/
public final class HomeViewModel extends s.p.a {
    public final QueueBoundaryCallback boundaryCallback;
    public final ProfileRepository channelRepository;
    public final LiveData<h<Queue>> queueList;
    public final QueueRepository queueRepository;

    public HomeViewModel(Application application) {
        super(application);
        this.queueRepository = new QueueRepository(application);
        this.channelRepository = new ProfileRepository(application);
        // The callback shares queueRepository with the paged list, so rows it loads land in the
        // same source the list reads.
        this.boundaryCallback = new QueueBoundaryCallback(application, this.queueRepository, r.a.a.a.a.a(this));
        s.u.e.a<Integer, Queue> queueFactory = this.queueRepository.queueFactory;
        h.e config = AppConfig.pagedListConfig;
        Executor executor = s.c.a.a.a.e;
        // Checks run before the paged list is built so a missing config or factory fails fast in
        // the constructor.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        if (queueFactory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        this.queueList = new f(executor, null, queueFactory, config, s.c.a.a.a.d, executor, this.boundaryCallback).b;
        // Called after queueList is assigned, so the first load starts only once the list and its
        // callback are connected.
        this.boundaryCallback.loadInitial();
    }
}
