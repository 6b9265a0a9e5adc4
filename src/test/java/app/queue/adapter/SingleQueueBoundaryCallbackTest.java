/*
 * Checks that SingleQueueBoundaryCallback, given a post id through its queueId value, fetches that
 * post from StandInApiServer and saves it when the database has none. The fetch and save finish
 * off the main thread, so the test keeps polling the DAO from another thread while idling the main
 * looper.
 */
package app.queue.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.channels.model.QueueRepository;
import app.util.AppConfig;

import com.syrano.AppRun;
import com.syrano.data.TestDatabases;
import com.syrano.data.model.Queue;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInApiServer;

/** One post that the database lacks, fetched by id from the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class SingleQueueBoundaryCallbackTest {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(scope, null);
        TestDatabases.reset();
    }

    @Test
    public void missingPostIsFetchedByIdAndSaved() throws Exception {
        Context context = AppRun.context();
        AppConfig.setApiBaseUrl(context, StandInApiServer.start());
        QueueRepository repository = new QueueRepository(context);
        SingleQueueBoundaryCallback callback = new SingleQueueBoundaryCallback(context, repository, scope);
        // setValue must run on the main thread, and the Robolectric test thread is that thread, so
        // the id is in place before onZeroItemsLoaded runs.
        callback.queueId.setValue("post-07");

        callback.onZeroItemsLoaded();
        // A one-element array lets the lambda hand the row out, because a lambda can only capture
        // effectively final locals.
        Queue[] saved = new Queue[1];
        assertTrue(AppRun.idleUntil(() -> {
            try {
                // Each poll reads on its own executor thread. A failure is rethrown as
                // AssertionError because BooleanSupplier cannot throw checked exceptions.
                saved[0] = Executors.newSingleThreadExecutor().submit(() -> repository.queueDao.getQueue("post-07")).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return saved[0] != null;
        }, 10000));

        // The location field matches the server's post-07, so the row came from the fetch by id.
        assertEquals("Community Hall, Ward 4", saved[0].getPost_loc());
        // By the time the row is readable, loading has been set back to false, not left null or
        // true.
        assertEquals(Boolean.FALSE, callback.loading.getValue());
    }
}
