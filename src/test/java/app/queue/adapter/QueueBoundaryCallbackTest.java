/*
 * Drives QueueBoundaryCallback against StandInApiServer and checks what lands in the posts table.
 * Five cases are covered: the first page newest first, the next page keyed by the last post held,
 * a filter by chosen channels, an error status, and a refused connection. setUp starts the server
 * and points both the API and media base URLs at it. Each test waits on the main looper until the
 * callback's loading value is false before it reads rows through the repository's paging factory.
 * tearDown cancels the coroutine scope and resets the databases.
 */
package app.queue.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;

import app.channels.ObjectsEquality;
import app.channels.model.ProfileRepository;
import app.channels.model.QueueRepository;
import app.util.AppConfig;

import com.syrano.AppRun;
import com.syrano.data.TestDatabases;
import com.syrano.data.model.Profile;
import com.syrano.data.model.Queue;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInApiServer;

/** Feed pages from the stand-in API server through QueueBoundaryCallback into the database. */
@RunWith(RobolectricTestRunner.class)
public class QueueBoundaryCallbackTest {
    private Context context;
    private String base;
    private CoroutineScope scope;

    @Before
    public void setUp() {
        context = AppRun.context();
        base = StandInApiServer.start();
        AppConfig.setApiBaseUrl(context, base);
        AppConfig.setMediaBaseUrl(context, base + "media");
        scope = CoroutineScopeKt.MainScope();
    }

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(scope, null);
        TestDatabases.reset();
    }

    /**
     * onZeroItemsLoaded is the paging hook for an empty list, so it requests the first page. The
     * method returns only after loading reads false, so the rows are already stored when it
     * returns. The callback is returned so a test can ask it for more pages.
     */
    private QueueBoundaryCallback loadFirstPage(QueueRepository repository) {
        QueueBoundaryCallback callback = new QueueBoundaryCallback(context, repository, scope);
        callback.onZeroItemsLoaded();
        assertTrue(AppRun.idleUntil(() -> Boolean.FALSE.equals(callback.isLoading().getValue()), 10000));
        return callback;
    }

    /** The rows the paged factory gives, in its order (read off the main thread, as the paged list does). */
    @SuppressWarnings("unchecked")
    private static List<Queue> rows(DataSource.Factory<Integer, Queue> factory) throws Exception {
        LimitOffsetDataSource<Queue> source = (LimitOffsetDataSource<Queue>) factory.create();
        // Reads up to 100 rows from offset 0, more than any test stores, so the result is the
        // whole table in the factory's order.
        return Executors.newSingleThreadExecutor().submit(() -> source.loadRange(0, 100)).get();
    }

    private static List<String> ids(List<Queue> queues) {
        List<String> ids = new ArrayList<>();
        for (Queue queue : queues) {
            ids.add(queue.get_id());
        }
        return ids;
    }

    @Test
    public void firstPageLandsInTheDatabaseNewestFirst() throws Exception {
        QueueRepository repository = new QueueRepository(context);
        loadFirstPage(repository);

        List<Queue> rows = rows(repository.queueFactory);
        // The first page holds PAGE_SIZE posts running from post-14 down to post-05.
        assertEquals(StandInApiServer.PAGE_SIZE, rows.size());
        assertEquals("post-14", rows.get(0).get_id());
        assertEquals("post-05", rows.get(rows.size() - 1).get_id());
        for (int i = 1; i < rows.size(); i++) {
            // Each post_time must be strictly greater than the next one, so the page is newest
            // first with no two posts sharing a time.
            assertTrue(rows.get(i - 1).getPost_time().compareTo(rows.get(i).getPost_time()) > 0);
        }

        // The first page's profile is stored and read back as the profile screen observes it.
        List<Profile> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner. The condition skips empty and null emissions
        // and waits until a stored profile arrives.
        new ProfileRepository(context).profile.observeForever(seen::add);
        assertTrue(AppRun.idleUntil(() -> !seen.isEmpty() && seen.get(seen.size() - 1) != null, 10000));
        Profile profile = seen.get(seen.size() - 1);
        assertEquals("Asha Menon", profile.getName());
        assertEquals("Ward 4", profile.getLocation().getName());
    }

    @Test
    public void nextPageFollowsTheLastPostHeld() throws Exception {
        QueueRepository repository = new QueueRepository(context);
        QueueBoundaryCallback callback = loadFirstPage(repository);
        List<Queue> firstPage = rows(repository.queueFactory);
        // The last row is the oldest post of the first page, post-05, which is the end item the
        // paging library would pass.
        Queue last = firstPage.get(firstPage.size() - 1);

        // A next-page request that fails is made again for the same end item.
        AppConfig.setApiBaseUrl(context, base + "missing/");
        // A repository built after the URL change is handed to the callback so the request goes to
        // the missing path. The original repository is kept for reading rows and is restored
        // below.
        callback.setQueueRepository(new QueueRepository(context));
        callback.onItemAtEndLoaded(last);
        assertTrue(AppRun.idleUntil(() -> Boolean.FALSE.equals(callback.isLoading().getValue()), 10000));
        // The failed request added nothing, and the table still holds exactly the first page.
        assertEquals(StandInApiServer.PAGE_SIZE, rows(repository.queueFactory).size());
        callback.setQueueRepository(repository);

        // The same end item is asked for again and succeeds this time, so the earlier failure did
        // not block a retry.
        callback.onItemAtEndLoaded(last);
        assertTrue(AppRun.idleUntil(() -> Boolean.FALSE.equals(callback.isLoading().getValue()), 10000));

        List<String> ids = ids(rows(repository.queueFactory));
        // 10 rows from the first page plus 4 from the second gives 14. post-04 at index 10 and
        // post-01 at index 13 show the second page starts right after post-05.
        assertEquals(14, ids.size());
        assertEquals("post-04", ids.get(10));
        assertEquals("post-01", ids.get(13));
    }

    @Test
    public void chosenChannelsFilterTheFeed() throws Exception {
        // The channel is chosen before the repository is built. The expected ids are the only
        // posts kept once ch-water is chosen, still in newest-first order.
        ObjectsEquality.setChannelChosen(context, "ch-water", true);
        QueueRepository repository = new QueueRepository(context);
        loadFirstPage(repository);

        List<String> ids = ids(rows(repository.queueFactory));
        List<String> expected = new ArrayList<>();
        for (String id : new String[]{"post-13", "post-10", "post-08", "post-04", "post-03"}) {
            expected.add(id);
        }
        assertEquals(expected, ids);
    }

    @Test
    public void unsuccessfulStatusLeavesLoadingOff() throws Exception {
        // Requests under the missing/ path get an unsuccessful HTTP status from the server.
        AppConfig.setApiBaseUrl(context, base + "missing/");
        QueueRepository repository = new QueueRepository(context);
        QueueBoundaryCallback callback = loadFirstPage(repository);

        assertTrue(rows(repository.queueFactory).isEmpty());
        // The same page may be asked for again.
        callback.refresh();
        // loading reads true right after refresh, before the looper runs, so the failed first page
        // left the callback able to request again.
        assertTrue(callback.isLoading().getValue());
    }

    @Test
    public void failedCallLeavesLoadingOff() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so the call fails to connect instead of getting a status.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppConfig.setApiBaseUrl(context, "http://localhost:" + closedPort + "/");
        QueueRepository repository = new QueueRepository(context);
        QueueBoundaryCallback callback = loadFirstPage(repository);

        // After the connection failure, loading is false rather than left true, and no rows were
        // stored.
        assertFalse(callback.isLoading().getValue());
        assertTrue(rows(repository.queueFactory).isEmpty());
    }
}
