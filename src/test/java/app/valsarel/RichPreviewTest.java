package app.valsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.syrano.AppRun;
import com.syrano.shecare.R;
import com.syrano.valsarel.ValsaRelViewSyrano;
import com.syrano.valsarel.ViewListener;
import com.syrano.valsarel.data.database.MetaDatabase;
import com.syrano.valsarel.data.model.MetaData;

import app.data.metadata.MetaDataDaoImpl;
import app.ui.queue.item.ValsaRelViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInApiServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The rich-link card: a page's preview fetched, shown, cached and reused, and a failed fetch. */
@RunWith(RobolectricTestRunner.class)
public class RichPreviewTest {

    private static final String PAGE = "<html><head><title>Water notice</title>"
            + "<meta property=\"og:title\" content=\"Boil water before drinking\">"
            + "<meta property=\"og:description\" content=\"The city asks residents to boil tap water.\">"
            + "<meta property=\"og:image\" content=\"/img/notice.png\">"
            + "<meta property=\"og:site_name\" content=\"City Health\">"
            + "</head><body>notice</body></html>";

    private HttpServer server;
    private String base;
    private final AtomicInteger pageRequests = new AtomicInteger();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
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
        server.stop(0);
    }

    @Test
    public void linkShowsTheStandInPagesTitleDescriptionAndSite() {
        String standIn = StandInApiServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValsaRelViewSyrano card = show(activity);
        Outcome outcome = bind(card, activity, standIn + "news/clean-water.html");

        assertEquals(Boolean.TRUE, outcome.success);
        List<String> texts = AppRun.visibleTexts(card);
        assertTrue(texts.toString(), texts.contains("Safe drinking water at home"));
        assertTrue(texts.toString(), texts.contains("Boil, filter and store water safely: a short guide for every household."));
        assertTrue(texts.toString(), texts.contains("Share Care News"));
        assertEquals(standIn + "media/images/clean-water.png", card.getMetaData().image);
        assertEquals(View.GONE, card.findViewById(R.id.valsaRelProgress).getVisibility());
    }

    @Test
    public void secondBindUsesTheCachedRowWithoutASecondRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = base + "/notice/2";
        bind(show(activity), activity, url);
        assertTrue("the preview is stored", AppRun.idleUntil(() -> rows(activity, url) == 1, 10_000));

        ValsaRelViewSyrano again = show(activity);
        Outcome outcome = bind(again, activity, url);

        assertEquals(Boolean.TRUE, outcome.success);
        assertEquals(1, pageRequests.get());
        assertTrue(AppRun.visibleTexts(again).contains("Boil water before drinking"));
        assertEquals(1, rows(activity, url));
    }

    @Test
    public void failingPageReportsTheErrorAndStoresNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValsaRelViewSyrano card = show(activity);
        String url = base + "/missing";
        Outcome outcome = bind(card, activity, url);

        assertNotNull(outcome.error);
        assertNull(outcome.success);
        assertNull(card.getMetaData());
        assertEquals(View.GONE, card.findViewById(R.id.valsaRelProgress).getVisibility());
        assertEquals(0, rows(activity, url));
    }

    @Test
    public void tappingTheCardOpensTheLinkInACustomTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValsaRelViewSyrano card = show(activity);
        String url = base + "/notice/3";
        bind(card, activity, url);
        card.setDefaultClickListener(false);
        card.setClickListener(new ValsaRelViewHolder(activity, null, card));

        card.findViewById(R.id.valsaRelCard).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
        assertTrue(opened.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void savingAPreviewKeepsOnlyTheHundredNewestRows() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MetaDatabase database = MetaDatabase.getInstance(activity);
        MetaDataDaoImpl dao = (MetaDataDaoImpl) database.metaDataDao();
        Thread fill = new Thread(() -> {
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
        assertEquals(0, rows(activity, base + "/old/0"));
        assertEquals(1, rows(activity, base + "/old/1"));
    }

    private static ValsaRelViewSyrano show(Activity activity) {
        ValsaRelViewSyrano card = new ValsaRelViewSyrano(activity);
        activity.setContentView(card);
        return card;
    }

    private static Outcome bind(ValsaRelViewSyrano card, Activity activity, String url) {
        Outcome outcome = new Outcome();
        card.setLink(url, activity, outcome);
        assertTrue("the preview finishes", AppRun.idleUntil(() -> outcome.success != null || outcome.error != null, 15_000));
        return outcome;
    }

    private static int rows(Activity activity, String url) {
        return count(activity, "SELECT COUNT(*) FROM meta_data WHERE url = ?", url);
    }

    private static int count(Activity activity, String sql, Object... args) {
        try (Cursor cursor = MetaDatabase.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static final class Outcome implements ViewListener {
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
