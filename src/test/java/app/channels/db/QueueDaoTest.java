/*
 * Checks that a feed post parsed from JSON by Moshi keeps its attachments, channel list and tag
 * list through a JSON round trip and a save into the queues table. It also checks that the
 * bookmark toggle sets and clears the post's flag together with a bookmark row. Each test gets the
 * DAO from the app's database singleton in setUp, and tearDown calls TestDatabases.reset so rows
 * do not carry into the next test. Writes go through the suspend helpers in QueueDaoCallsKt under
 * runBlocking, and reads run on another thread through offMain.
 */
package app.channels.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.syrano.AppRun;
import com.syrano.data.AppDatabase;
import com.syrano.data.TestDatabases;
import com.syrano.data.model.Queue;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A post through JSON and the queues table, and the bookmark toggle. */
@RunWith(RobolectricTestRunner.class)
public class QueueDaoTest {
    private static final String POST = "{\"_id\":\"p1\",\"userId\":\"u1\",\"post_desc\":\"Clinic photos\","
            + "\"attachments\":[{\"link\":\"/images/a.png\",\"name\":\"a.png\",\"size\":2048,\"type\":\"image\",\"thumbnail\":\"/images/a.png\"},"
            + "{\"link\":\"/docs/b.pdf\",\"name\":\"b.pdf\",\"size\":1024,\"type\":\"pdf\",\"thumbnail\":\"\"}],"
            + "\"post_time\":\"2020-05-01T08:00:00.000Z\",\"channelList\":[\"ch-health\",\"ch-water\"],"
            + "\"tags\":[\"clinic\",\"water\"],\"updated_time\":1588300000000,\"unknown_key\":true}";

    private QueueDao dao;

    @Before
    public void setUp() {
        dao = AppDatabase.Companion.getInstance(AppRun.context()).queueDao();
    }

    @After
    public void tearDown() {
        TestDatabases.reset();
    }

    /**
     * Submits the read to a new single-thread executor and blocks on get, so the query runs off
     * the test's main thread. An exception thrown by the read comes back wrapped in an
     * ExecutionException and fails the test.
     */
    private static <T> T offMain(Callable<T> read) throws Exception {
        return Executors.newSingleThreadExecutor().submit(read).get();
    }

    @Test
    public void postWithAttachmentsChannelsAndTagsSurvivesJsonAndTheDatabase() throws Exception {
        JsonAdapter<Queue> adapter = new Moshi.Builder().build().adapter(Queue.class);
        // The adapter's toString naming GeneratedJsonAdapter(Queue) shows Moshi picked the
        // code-generated adapter for Queue rather than some other adapter.
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter(Queue)"));
        Queue queue = adapter.fromJson(POST);
        assertEquals(2, queue.getAttachments().size());
        assertEquals(2048L, queue.getAttachments().get(0).getSize());
        assertEquals(Arrays.asList("ch-health", "ch-water"), queue.getChannelList());
        assertEquals(Arrays.asList("clinic", "water"), queue.getTags());
        // The JSON has no bookmarked key, so false here is the model's own default.
        assertFalse(queue.getBookmarked());
        // Parsing the adapter's own output back to an equal object shows serialising drops nothing
        // that Queue's equals compares.
        assertEquals(queue, adapter.fromJson(adapter.toJson(queue)));

        // Called from Java, the suspend function takes the continuation that runBlocking's block
        // receives. runBlocking returns only after the save completes, so the read below sees the
        // row.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> QueueDaoCallsKt.saveQueue(dao, queue, continuation));

        // The row read back is equal to the parsed post, so the nested attachments and both string
        // lists survive storage in the table.
        assertEquals(queue, offMain(() -> dao.getQueue("p1")));
    }

    @Test
    public void bookmarkToggleSetsAndClearsThePostsFlag() throws Exception {
        Queue queue = new Moshi.Builder().build().adapter(Queue.class).fromJson(POST);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> QueueDaoCallsKt.saveQueue(dao, queue, continuation));

        // The first toggle on an unbookmarked post turns the flag on and creates a bookmark row
        // under the same id. The second toggle reverses both.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> QueueDaoCallsKt.toggleBookmark(dao, "p1", continuation));
        assertTrue(offMain(() -> dao.getQueue("p1")).getBookmarked());
        assertNotNull(offMain(() -> dao.getBookmark("p1")));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> QueueDaoCallsKt.toggleBookmark(dao, "p1", continuation));
        assertFalse(offMain(() -> dao.getQueue("p1")).getBookmarked());
        assertNull(offMain(() -> dao.getBookmark("p1")));
    }

    @Test
    public void freshPageKeepsTheBookmarkedFlagOfPostsSavedBefore() throws Exception {
        Queue queue = new Moshi.Builder().build().adapter(Queue.class).fromJson(POST);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> QueueDaoCallsKt.saveQueue(dao, queue, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> QueueDaoCallsKt.toggleBookmark(dao, "p1", continuation));

        // A first page clears the table; the bookmark row gives the post its flag back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> QueueDaoCallsKt.saveQueues(dao, Arrays.asList(queue), true, false, continuation));

        // The post was saved again straight from JSON with bookmarked false, so true here can only
        // come from the bookmark row that the toggle left behind.
        assertTrue(offMain(() -> dao.getQueue("p1")).getBookmarked());
    }
}
