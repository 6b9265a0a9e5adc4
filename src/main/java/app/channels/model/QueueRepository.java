/*
 * Wires the queue screens to storage. The constructor takes the queue and profile DAOs from the
 * app database, an ApiService from ApiClient, and two paging factories from the queue DAO.
 * removeBookmark forwards a bookmark removal to the DAO as a Kotlin suspend call.
 */
package app.channels.model;

import android.content.Context;

import androidx.paging.DataSource;

import com.syrano.data.AppDatabase;
import com.syrano.data.model.Queue;

import app.api.ApiClient;
import app.api.ApiService;
import app.channels.db.ProfileDao;
import app.channels.db.QueueDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class QueueRepository {
    public Context context;

    public final QueueDao queueDao;
    public final DataSource.Factory<Integer, Queue> pinnedQueueFactory;
    public final DataSource.Factory<Integer, Queue> queueFactory;
    public final ProfileDao profileDao;
    public final ApiService viewModel;
    /** Notified when the feed's first page is shown (HomeFragment's list observer). */
    public final Object lock = new Object();

    public QueueRepository(Context application){
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.context = application;
        this.queueDao = AppDatabase.Companion.getInstance(application).queueDao();
        this.profileDao = AppDatabase.Companion.getInstance(this.context).profileDao();
        this.viewModel = new ApiClient(this.context).create(ApiService.class);

        // Both factories are created once here, so every caller of this repository shares the same
        // two.
        this.queueFactory = this.queueDao.getAllQueues();
        this.pinnedQueueFactory = this.queueDao.getQueues(true);
    }

    /**
     * Follows the Kotlin suspend calling convention. If the DAO call suspends, the
     * COROUTINE_SUSPENDED marker is passed up so the caller suspends too; otherwise the DAO's
     * result is dropped and Unit is returned.
     */
    public final Object removeBookmark(String qid, Continuation<? super Unit> continuation) {
        Object result = this.queueDao.removeBookmark(qid, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
