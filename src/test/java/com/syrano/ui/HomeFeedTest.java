package com.syrano.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.queue.item.CompactQueueViewHolder;
import app.ui.queue.item.ListQueueViewHolder;
import app.ui.queue.item.PlainQueueViewHolder;
import app.ui.queue.item.QueueCardViewHolder;
import app.ui.queue.item.QueueRowViewHolder;
import app.ui.queue.item.ValsaRelViewHolder;
import app.ui.queue.item.VideoQueueViewHolder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.syrano.AppRun;
import com.syrano.data.AppDatabase;
import com.syrano.shecare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The home feed and the emergency button, in the app launched past the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Before
    public void setUp() {
        // FeedScreen.serve returns the server's address, which these tests do not need.
        FeedScreen.serve();
    }

    @After
    public void tearDown() {
        // Waits about 1.5 seconds for writes still running and then closes the database, so the
        // next test never meets a connection left inside a transaction.
        FeedScreen.finish();
    }

    private static void assertRow(MainActivity main, String postId, Class<?> holderType, String text) {
        // Null when the post cannot be brought on screen within 3 seconds; the assertion below
        // then fails and names the post.
        RecyclerView.ViewHolder row = FeedScreen.row(main, postId);
        assertNotNull(postId, row);
        // Compares exact classes, so a subclass of the expected holder would fail.
        assertEquals(postId, holderType, row.getClass());
        TextView description = row.itemView.findViewById(R.id.textViewPostDescription);
        assertTrue(postId + ": " + description.getText(), description.getText().toString().startsWith(text));
        TextView time = row.itemView.findViewById(R.id.textViewTimeStamp);
        assertTrue(postId + ": " + time.getText(), time.getText().toString().startsWith("Posted 0"));
    }

    @Test
    public void feedShowsOnePostOfEachKindPagingOnAtTheEnd() {
        // launch has already waited for the first PAGE_SIZE posts.
        MainActivity main = FeedScreen.launch();
        // The oldest posts come with the second page, asked for when the list reaches its end.
        FeedScreen.scrollToEnd(main, "post-01");

        // Seven posts, post-01 to post-07, each bound by a different holder class.
        assertRow(main, "post-01", VideoQueueViewHolder.class, "Wash your hands");
        assertRow(main, "post-02", PlainQueueViewHolder.class, "Stay home if you have a fever");
        assertRow(main, "post-03", ValsaRelViewHolder.class, "Read the guide on safe drinking water");
        assertRow(main, "post-04", QueueCardViewHolder.class, "Volunteers cleaned the river bank");
        assertRow(main, "post-05", QueueRowViewHolder.class, "The district health guide");
        assertRow(main, "post-06", CompactQueueViewHolder.class, "How to prepare oral rehydration salts");
        assertRow(main, "post-07", ListQueueViewHolder.class, "A free health camp");

        // The document post (post-05) also shows its file's name.
        TextView documentName = FeedScreen.row(main, "post-05").itemView.findViewById(R.id.textViewDocumentName);
        assertEquals("monsoon-guide.pdf", documentName.getText().toString());

        // A link across the cut of one text moves that text's cut only, not the next one's.
        TextView description = FeedScreen.row(main, "post-05").itemView.findViewById(R.id.textViewPostDescription);
        // First a text with a link that crosses the cut point, then a plain 400-character text in
        // the same view.
        description.setText("x".repeat(300) + " https://app.example/" + "y".repeat(40) + " end");
        description.setText("z".repeat(400));
        // The 400 z's are cut to 321 and followed by a tab and "...Read More", so the earlier
        // text's link has no effect on this cut.
        assertEquals("z".repeat(321) + "\t...Read More", description.getText().toString());
    }

    @Test
    public void pullToRefreshReloadsTheFirstPageAndSeeNewHides() throws Exception {
        MainActivity main = FeedScreen.launch();
        // The stored copy of the newest post has gone stale.
        AppDatabase.Companion.getInstance(main).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE queues SET post_desc = ? WHERE queue_id = ?", new Object[]{"Stale text", "post-14"});

        // No touch gestures are simulated, so the layout's private refresh listener is read by
        // reflection and called as a pull would call it.
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The first page's answer replaces the stored posts.
        assertTrue(AppRun.idleUntil(() -> {
            // Looked up again on each poll, because the refresh rebinds the rows and earlier
            // holders go stale.
            RecyclerView.ViewHolder row = FeedScreen.row(main, "post-14");
            return row != null && ((TextView) row.itemView.findViewById(R.id.textViewPostDescription)).getText()
                    .toString().startsWith("The primary health centre");
        }, 15000));
        // After the refresh, the newest post is still at position 0.
        assertEquals("post-14", FeedScreen.posts(main).get(0).get_id());
        // The refresh indicator has to switch itself off within 5 seconds.
        assertTrue(AppRun.idleUntil(() -> !swipe.isRefreshing(), 5000));

        TextView seeNew = main.findViewById(R.id.textViewSeeNew);
        // The see-new label hides itself once tapped.
        seeNew.performClick();
        assertEquals(View.GONE, seeNew.getVisibility());
    }

    @Test
    public void emergencyButtonShrinksOnScrollDials1091AndTheDrawerSwitchHidesIt() {
        MainActivity main = FeedScreen.launch();
        ExtendedFloatingActionButton fab = main.findViewById(R.id.emergencyFAB);
        assertEquals(View.VISIBLE, fab.getVisibility());

        // Scrolling down shrinks the button to its icon; scrolling up extends it again.
        FeedScreen.layout(main);
        assertTrue(fab.isExtended());
        // Scrolling 400 pixels down and then back up, with a layout after each, gives the scroll
        // listener real scroll events.
        FeedScreen.list(main).scrollBy(0, 400);
        FeedScreen.layout(main);
        assertFalse(fab.isExtended());
        FeedScreen.list(main).scrollBy(0, -400);
        FeedScreen.layout(main);
        assertTrue(fab.isExtended());

        fab.performClick();
        // The button only opens the dialer with the number filled in; it does not place the call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1091", dial.getDataString());

        NavigationView nav = main.findViewById(R.id.nav_view);
        // The drawer's emergency item carries a switch as its action view, and it starts on.
        SwitchCompat emergencySwitch = (SwitchCompat) nav.getMenu().findItem(R.id.nav_emergency).getActionView();
        assertTrue(emergencySwitch.isChecked());
        // Turning it off hides the button at once and stores false under show_emergency_fab.
        emergencySwitch.setChecked(false);
        assertEquals(View.GONE, fab.getVisibility());
        assertFalse(AppRun.context().getSharedPreferences("AppPreference", Context.MODE_PRIVATE)
                .getBoolean("show_emergency_fab", true));

        // The choice holds on the next launch.
        MainActivity again = FeedScreen.launch();
        assertEquals(View.GONE, again.findViewById(R.id.emergencyFAB).getVisibility());
    }
}
