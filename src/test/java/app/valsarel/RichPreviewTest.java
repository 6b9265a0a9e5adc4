/*
 * Tests the rich-link preview card against a local com.sun HttpServer. A path under /notice
 * returns an HTML page with Open Graph tags and counts each request, and any other path returns
 * 404. One test binds the same URL twice and expects a single request and a single meta_data row.
 * Another binds a post whose link fails inside QueueAdapter and expects the card hidden while the
 * post text stays. A third fills the cache with 100 rows and expects saving a new preview to drop
 * the oldest. Rows are counted with raw SQL on the preview database.
 */
package app.valsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.syrano.AppRun;
import com.syrano.data.model.Queue;
import com.syrano.shecare.R;
import com.syrano.valsarel.ValsaRelViewSyrano;
import com.syrano.valsarel.ViewListener;
import com.syrano.valsarel.data.database.MetaDatabase;
import com.syrano.valsarel.data.model.MetaData;

import app.client.util.listener.QueueClickListener;
import app.data.metadata.MetaDataDaoImpl;
import app.queue.adapter.QueueAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/** The rich-link preview's rules: a cached preview is reused, a failed fetch hides the card, the cache keeps 100 rows. */
@RunWith(RobolectricTestRunner.class)
public class RichPreviewTest {

    /**
     * The og: tags give the preview its title, description, image and site name. The first test
     * looks for the og:title text on the card.
     */
    private static final String PAGE = "<html><head><title>Water notice</title>"
            + "<meta property=\"og:title\" content=\"Boil water before drinking\">"
            + "<meta property=\"og:description\" content=\"The city asks residents to boil tap water.\">"
            + "<meta property=\"og:image\" content=\"/img/notice.png\">"
            + "<meta property=\"og:site_name\" content=\"City Health\">"
            + "</head><body>notice</body></html>";

    private HttpServer server;
    private String base;
    /**
     * Counts only /notice requests, so a bind served from the cache shows up as no increase.
     */
    private final AtomicInteger pageRequests = new AtomicInteger();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port on the loopback address, and base is built
        // from the port actually bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The page body is the default and is replaced by a short text for the 404 branch.
            // Passing body.length to sendResponseHeaders sends a fixed Content-Length, and closing
            // the body stream ends the exchange.
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            if (path.startsWith("/notice")) {
                pageRequests.incrementAndGet();
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
            } else {
                body = "gone".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(404, body.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void secondBindUsesTheCachedRowWithoutASecondRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = base + "/notice/2";
        bind(show(activity), activity, url);
        // The stored row is awaited separately from the outcome that bind already waited for.
        assertTrue("the preview is stored", AppRun.idleUntil(() -> rows(activity, url) == 1, 10_000));

        // A fresh card carries nothing over from the first view, so one request in total and still
        // one row means the second bind read the cache.
        ValsaRelViewSyrano again = show(activity);
        Outcome outcome = bind(again, activity, url);

        assertEquals(Boolean.TRUE, outcome.success);
        assertEquals(1, pageRequests.get());
        assertTrue(AppRun.visibleTexts(again).contains("Boil water before drinking"));
        assertEquals(1, rows(activity, url));
    }

    @Test
    public void failingPageHidesTheCardAndKeepsThePostText() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String url = base + "/missing";
        Queue post = new Queue("post-broken", "user-1", "Read this: " + url, "", "", "", Collections.emptyList(),
                "2020-05-03T11:00:00.000Z", "", "public", "1", "", "true", "", null, Collections.emptyList(), 0L, false);
        // Both executors run tasks inline, so the single post is loaded and delivered on the
        // calling thread before submitList.
        PagedList<Queue> posts = new PagedList.Builder<>(new OnePost(post), 10)
                .setNotifyExecutor(Runnable::run).setFetchExecutor(Runnable::run).build();
        // A dynamic proxy answers every listener call with null, so clicks on the row do nothing
        // in this test.
        QueueClickListener clicks = (QueueClickListener) Proxy.newProxyInstance(
                QueueClickListener.class.getClassLoader(), new Class<?>[]{QueueClickListener.class}, (proxy, method, args) -> null);
        QueueAdapter adapter = new QueueAdapter(activity, clicks);
        adapter.submitList(posts);
        // The view holder is created and bound by hand, so no RecyclerView or layout pass is
        // needed.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        View card = row.itemView.findViewById(R.id.richLinkView);

        // The fetch of the 404 page finishes off the main thread, so the card's visibility is
        // polled for up to 15 seconds.
        assertTrue("the card is hidden", AppRun.idleUntil(() -> card.getVisibility() == View.GONE, 15_000));
        TextView text = row.itemView.findViewById(R.id.textViewPostDescription);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertTrue(text.getText().toString().startsWith("Read this: "));
        // A failed fetch stores no preview row for its URL.
        assertEquals(0, rows(activity, url));
    }

    @Test
    public void savingAPreviewKeepsOnlyTheHundredNewestRows() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MetaDatabase database = MetaDatabase.getInstance(activity);
        MetaDataDaoImpl dao = (MetaDataDaoImpl) database.metaDataDao();
        Thread fill = new Thread(() -> {
            // Inserts 100 old rows, old0 first, on a separate thread, and join makes them all
            // present before the new bind.
            for (int i = 0; i < 100; i++) {
                dao.insertionAdapter.a(new MetaData(0, "old" + i, base + "/old/" + i, "", "Old " + i, "", "", "", ""));
            }
        });
        fill.start();
        fill.join();

        String url = base + "/notice/4";
        bind(show(activity), activity, url);

        assertTrue("the new row is saved and the table trimmed",
                AppRun.idleUntil(() -> rows(activity, url) == 1 && count(activity, "SELECT COUNT(*) FROM meta_data") == 100, 10_000));
        // old0 is gone and old1 remains, so the trim removed the row inserted earliest.
        assertEquals(0, rows(activity, base + "/old/0"));
        assertEquals(1, rows(activity, base + "/old/1"));
    }

    private static ValsaRelViewSyrano show(Activity activity) {
        ValsaRelViewSyrano card = new ValsaRelViewSyrano(activity);
        activity.setContentView(card);
        return card;
    }

    /**
     * Waits until either listener field is set and returns the outcome, so the test can check
     * which one.
     */
    private static Outcome bind(ValsaRelViewSyrano card, Activity activity, String url) {
        Outcome outcome = new Outcome();
        card.setLink(url, activity, outcome);
        assertTrue("the preview finishes", AppRun.idleUntil(() -> outcome.success != null || outcome.error != null, 15_000));
        return outcome;
    }

    private static int rows(Activity activity, String url) {
        return count(activity, "SELECT COUNT(*) FROM meta_data WHERE url = ?", url);
    }

    /**
     * The varargs become the query's bind arguments. COUNT(*) always returns one row, so
     * moveToFirst then getInt(0) reads the count, and try-with-resources closes the cursor.
     */
    private static int count(Activity activity, String sql, Object... args) {
        try (Cursor cursor = MetaDatabase.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The feed's data source, holding one post. */
    private static final class OnePost extends PositionalDataSource<Queue> {
        private final Queue post;

        OnePost(Queue post) {
            this.post = post;
        }

        @Override
        public void loadInitial(LoadInitialParams params, LoadInitialCallback<Queue> callback) {
            // Position 0 with a total count of 1 tells the PagedList there is exactly one item.
            callback.onResult(Collections.singletonList(post), 0, 1);
        }

        @Override
        public void loadRange(LoadRangeParams params, LoadRangeCallback<Queue> callback) {
            // With the total fixed at 1 there is nothing more, so any range request gets an empty
            // list.
            callback.onResult(Collections.emptyList());
        }
    }

    private static final class Outcome implements ViewListener {
        /**
         * Written by the card's callbacks and read by the polling loop, and volatile makes a write
         * from another thread visible to it.
         */
        volatile Boolean success;
        volatile Exception error;

        @Override
        public void onSuccess(boolean status) {
            success = status;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }
    }
}
