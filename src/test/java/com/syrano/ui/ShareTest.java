/*
 * Drives the share and "more" buttons of feed rows and checks the intents the app starts. tap
 * waits for a post's row, scrolling to load more pages while it is missing, then clicks a button;
 * nextStarted waits for the next started activity and chosen unwraps the chooser around the send
 * intent. sharedFile maps a content URI back to the file in the app's cache so its contents can be
 * read. Native graphics mode lets the shared pictures decode to real pixels. The cases are plain
 * text, one image, several images, a PDF whose download the test completes itself, the
 * coloured-text sheet, and the more sheet.
 */
package com.syrano.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrano.AppRun;
import com.syrano.data.TestDatabases;
import com.syrano.shecare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Sharing a post from the feed, and the post's "more" sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

    /**
     * Prefix of the content URIs given for shared files. sharedFile expects the path after it to
     * start with "/shared/" and maps the rest under the cache directory, so
     * ".../shared/station.png" becomes cacheDir/station.png.
     */
    private static final String PROVIDER = "content://com.syrano.shecare.myUniquefileprovider/";

    @Before
    public void setUp() {
        FreshApp.forgetEarlierApps();
        FeedScreen.serve();
    }

    @After
    public void tearDown() {
        TestDatabases.reset();
    }

    /** Taps a button of the post's row, once the list shows that row (later pages come on scrolling). */
    private static void tap(MainActivity main, String postId, int button) {
        // A one-element array because the lambda cannot assign a local variable; it carries the
        // found row out of the poll.
        View[] row = new View[1];
        assertTrue(postId, AppRun.idleUntil(() -> {
            RecyclerView.ViewHolder holder = FeedScreen.row(main, postId);
            if (holder == null) {
                // While the row is missing, a scroll asks for the next page and the poll tries
                // again, up to 30 seconds.
                FeedScreen.scrollToEnd(main, 14);
                return false;
            }
            row[0] = holder.itemView;
            return true;
        }, 30000));
        row[0].findViewById(button).performClick();
        AppRun.idle();
    }

    /** Waits for the next activity the app starts (image shares finish on another thread). */
    private static Intent nextStarted(MainActivity main) {
        // peek leaves the intent queued while polling; get then takes it off, so a later call sees
        // the next activity.
        assertTrue(AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 40000));
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        // Every share goes through a chooser; the send intent itself travels in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static File sharedFile(MainActivity main, Uri uri) {
        assertTrue(uri.toString(), uri.toString().startsWith(PROVIDER));
        File file = new File(main.getCacheDir(), uri.getPath().substring("/shared/".length()));
        // File.length is 0 both for a missing file and for an empty one, so this catches either.
        assertTrue(file + " written", file.length() > 0);
        return file;
    }

    private static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static boolean logged(String event) {
        // Scans Robolectric's captured log for the analytics tag and matches messages that begin
        // with the event name.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.startsWith(event)) {
                return true;
            }
        }
        return false;
    }

    private static Fragment feedFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The rows of the bottom sheet shown under this tag, by their texts. */
    private static List<TextView> sheetRows(MainActivity main, String tag) {
        // The sheets are added to the feed fragment's child manager under a tag, not to the
        // activity's manager.
        DialogFragment sheet = (DialogFragment) feedFragment(main).getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, sheet);
        LinearLayout rows = sheet.getDialog().findViewById(R.id.linearLayoutMenuItems);
        List<TextView> list = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each child of the menu layout must be a TextView, or the cast throws.
            list.add((TextView) rows.getChildAt(i));
        }
        return list;
    }

    private static List<String> texts(List<TextView> rows) {
        List<String> texts = new ArrayList<>();
        for (TextView row : rows) {
            texts.add(row.getText().toString());
        }
        return texts;
    }

    @Test
    public void textShareChooserCarriesThePostText() {
        MainActivity main = FeedScreen.launch();
        tap(main, "post-08", R.id.imageViewShare);

        Intent send = chosen(nextStarted(main));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Shared from Share Care"));
        assertTrue(text, text.contains("use Share Care App."));
        // Guards against the app's name being followed by a doubled word when the share text is
        // put together.
        assertFalse(text, text.contains("App App"));
        assertTrue(text, text.contains("Boil water for one minute before drinking it."));
        assertTrue(text, text.contains("https://app.example/x/download"));
        // A text share must also log the queue_share analytics event.
        assertTrue(logged("queue_share"));
    }

    @Test
    public void imageShareSendsTheServersImageAsAFileUri() throws Exception {
        MainActivity main = FeedScreen.launch();
        tap(main, "post-10", R.id.imageViewShare);

        Intent send = chosen(nextStarted(main));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        File file = sharedFile(main, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared file keeps the image's name from the server.
        assertEquals("station.png", file.getName());
        Bitmap shared = decode(file);
        assertNotNull(shared);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("New hand-washing stations"));
    }

    @Test
    public void severalImagesGoOutTogether() {
        MainActivity main = FeedScreen.launch();
        tap(main, "post-04", R.id.imageViewShare);

        Intent send = chosen(nextStarted(main));
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // The order of the URIs follows the post's image order.
        assertEquals("river.png", sharedFile(main, uris.get(0)).getName());
        assertEquals("volunteers.png", sharedFile(main, uris.get(1)).getName());
    }

    @Test
    public void aFinishedDownloadIsSharedAsPdf() throws Exception {
        MainActivity main = FeedScreen.launch();
        tap(main, "post-05", R.id.imageViewShare);

        // Robolectric's download manager only records requests, so the test plays the download
        // service's part.
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDownloads = shadowOf(downloads);
        assertTrue(AppRun.idleUntil(() -> shadowDownloads.getRequestCount() == 1, 5000));
        // The host's download service: fetch the document to the request's destination and report it.
        long id = 0;
        // The request id is not returned to the test, so it scans upward from 0; the count check
        // above ensures exactly one request exists.
        while (shadowDownloads.getRequest(id) == null) {
            id++;
        }
        DownloadManager.Request request = shadowDownloads.getRequest(id);
        Uri source = shadowOf(request).getUri();
        assertTrue(source.toString(), source.toString().endsWith("/media/docs/monsoon-guide.pdf"));
        File destination = new File(shadowOf(request).getDestination().getPath());
        destination.getParentFile().mkdirs();
        // Copies the document from the test server to the destination the app chose for it.
        try (InputStream in = new URL(source.toString()).openStream(); FileOutputStream out = new FileOutputStream(destination)) {
            in.transferTo(out);
        }
        // Marks the request as successful, then broadcasts completion with its id, as the system
        // does when a download ends.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));

        Intent send = chosen(nextStarted(main));
        // Even a single document is sent as SEND_MULTIPLE, with a one-element URI list.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("application/pdf", send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertTrue(uris.get(0).toString(), uris.get(0).toString().startsWith(PROVIDER)
                && uris.get(0).toString().endsWith("/monsoon-guide.pdf"));
    }

    @Test
    public void colouredTextSheetSharesTextOrPicture() throws Exception {
        MainActivity main = FeedScreen.launch();
        tap(main, "post-02", R.id.imageViewShare);
        List<TextView> rows = sheetRows(main, "share_bottom_fragment");
        // A coloured-text post opens a two-row sheet instead of sharing straight away.
        assertEquals(List.of("Share as text", "Share as image"), texts(rows));

        rows.get(1).performClick();
        Intent picture = chosen(nextStarted(main));
        assertEquals("image/*", picture.getType());
        Bitmap drawn = decode(sharedFile(main, picture.getParcelableExtra(Intent.EXTRA_STREAM)));
        // The post's own colour, #C62828, fills the picture (JPEG keeps it to within a step).
        int pixel = drawn.getPixel(2, 2);
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - 0xC6) <= 2
                && Math.abs(Color.green(pixel) - 0x28) <= 2 && Math.abs(Color.blue(pixel) - 0x28) <= 2);

        // The sheet closes after a choice, so it is opened again for the text option.
        tap(main, "post-02", R.id.imageViewShare);
        sheetRows(main, "share_bottom_fragment").get(0).performClick();
        Intent text = chosen(nextStarted(main));
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("Stay home if you have a fever"));
    }

    @Test
    public void moreSheetListsThePostsActionsAndEachRuns() {
        MainActivity main = FeedScreen.launch();
        tap(main, "post-08", R.id.imageViewMore);
        List<TextView> rows = sheetRows(main, "queue_dialog_fragment");
        // The third row's label depends on whether the post is already bookmarked.
        assertEquals(List.of("Open post", "Share", "Add to bookmarks"), texts(rows));

        rows.get(1).performClick();
        assertTrue(chosen(nextStarted(main)).getStringExtra(Intent.EXTRA_TEXT).contains("Boil water"));

        tap(main, "post-08", R.id.imageViewMore);
        // The third row sets the bookmark; the poll reads post-08's flag from the shown paged list
        // until it turns true.
        sheetRows(main, "queue_dialog_fragment").get(2).performClick();
        assertTrue(AppRun.idleUntil(() -> {
            for (int i = 0; i < FeedScreen.posts(main).size(); i++) {
                if ("post-08".equals(FeedScreen.posts(main).get(i).get_id())) {
                    return FeedScreen.posts(main).get(i).getBookmarked();
                }
            }
            return false;
        }, 5000));
        tap(main, "post-08", R.id.imageViewMore);
        assertEquals("Remove from bookmarks", sheetRows(main, "queue_dialog_fragment").get(2).getText().toString());

        // "Open post" keeps the queue destination, where the detail is the feed narrowed to one
        // post.
        sheetRows(main, "queue_dialog_fragment").get(0).performClick();
        AppRun.idle();
        assertEquals(R.id.navigation_queue, main.navController.getCurrentDestination().getId());
    }
}
