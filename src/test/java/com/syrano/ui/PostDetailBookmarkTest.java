/*
 * Drives the main activity under Robolectric against the feed server that setUp starts and
 * tearDown ends. It checks three paths: a post notification opening the feed narrowed to that one
 * post, a tapped card narrowing the feed the same way, and a bookmark set in the feed and then
 * removed on the bookmarks screen. Each test reads its state back through FeedScreen helpers, the
 * shown PagedList and the row holder for a post id. Loading is asynchronous, so the tests wait in
 * AppRun's idle loops rather than asserting at once.
 */
package com.syrano.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.syrano.AppRun;
import com.syrano.data.model.Queue;
import com.syrano.shecare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A post's detail, and bookmarks from the feed to the bookmarks screen. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailBookmarkTest {

    @Before
    public void setUp() {
        // Runs before each test so the launched app has posts to load; finish in tearDown ends the
        // serving run.
        FeedScreen.serve();
    }

    @After
    public void tearDown() {
        FeedScreen.finish();
    }

    private static String description(RecyclerView.ViewHolder row) {
        // Callers compare only the opening words of this text.
        return ((TextView) row.itemView.findViewById(R.id.textViewPostDescription)).getText().toString();
    }

    /**
     * Returns the resource id the row's bookmark drawable was created from, read through its
     * Robolectric shadow, so the outlined or filled state can be compared as an int. The row must
     * be shown, because FeedScreen.row gives null for a post that is not on screen.
     */
    private static int bookmarkIcon(MainActivity main, String postId) {
        ImageView icon = FeedScreen.row(main, postId).itemView.findViewById(R.id.imageViewBookmark);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aPostOnlyTheServerHoldsOpensFromItsNotification() {
        // post-01 is on the feed's second page, which nothing has asked for: only the server has it.
        Intent notification = new Intent().putExtra("type", "post").putExtra("_id", "post-01");
        // Launching with the notification's extras instead of the plain launch keeps the app on
        // the queue destination but asks the server for that single post.
        MainActivity main = (MainActivity) AppRun.launch(notification);
        assertEquals(R.id.navigation_queue, main.navController.getCurrentDestination().getId());
        assertTrue(FeedScreen.waitForPosts(main, 1));
        PagedList<Queue> shown = FeedScreen.posts(main);
        assertEquals(1, shown.size());
        assertEquals("post-01", shown.get(0).get_id());
        RecyclerView.ViewHolder row = FeedScreen.row(main, "post-01");
        assertTrue(description(row).startsWith("Wash your hands"));
        // The progress circle must be gone once the post has arrived.
        assertEquals(View.GONE, main.findViewById(R.id.progress_circular).getVisibility());
    }

    @Test
    public void aTappedPostOpensItsDetail() {
        MainActivity main = FeedScreen.launch();
        // The click goes to the card view inside the row, not to the row's itemView.
        FeedScreen.row(main, "post-08").itemView.findViewById(R.id.cardView).performClick();
        AppRun.idle();
        // The destination is unchanged: the detail is the queue screen narrowed to one post, which
        // loads asynchronously, hence the poll of up to ten seconds.
        assertEquals(R.id.navigation_queue, main.navController.getCurrentDestination().getId());
        assertTrue(AppRun.idleUntil(() -> {
            PagedList<Queue> shown = FeedScreen.posts(main);
            return shown != null && shown.size() == 1 && "post-08".equals(shown.get(0).get_id());
        }, 10000));
    }

    @Test
    public void aBookmarkedPostIsOnTheBookmarksScreenUntilItsBookmarkIsRemoved() {
        MainActivity main = FeedScreen.launch();
        assertEquals(R.drawable.ic_bookmark_border_black_24dp, bookmarkIcon(main, "post-08"));

        FeedScreen.row(main, "post-08").itemView.findViewById(R.id.imageViewBookmark).performClick();
        // The icon changes only once the flag is stored and the row is bound again, so the test
        // polls instead of asserting straight after the click.
        assertTrue("the icon follows the stored flag", AppRun.idleUntil(() ->
                bookmarkIcon(main, "post-08") == R.drawable.ic_bookmark_black_24dp, 10000));

        // Switches screens through the navigation menu, as a tap on that item would.
        main.navView.getMenu().performIdentifierAction(R.id.navigation_bookmarks, 0);
        AppRun.idle();
        assertEquals(R.id.navigation_bookmarks, main.navController.getCurrentDestination().getId());
        assertTrue(FeedScreen.waitForPosts(main, 1));
        assertEquals(1, FeedScreen.posts(main).size());
        RecyclerView.ViewHolder row = FeedScreen.row(main, "post-08");
        assertNotNull(row);
        assertTrue(description(row).startsWith("Boil water"));

        // Removing the bookmark on this screen must drop the post from this list.
        row.itemView.findViewById(R.id.imageViewBookmark).performClick();
        assertTrue(AppRun.idleUntil(() -> FeedScreen.posts(main).isEmpty(), 10000));
        // A layout pass makes the empty-state view's visibility reflect the emptied list before it
        // is read.
        FeedScreen.layout(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.textViewBookmarksEmpty).getVisibility());
        assertNull(FeedScreen.row(main, "post-08"));
        // The emptied list must also hold no null placeholders.
        assertFalse(FeedScreen.posts(main).contains(null));
    }
}
