/*
 * Checks that a link post in the feed shows a preview card with the linked page's title,
 * description and site name, and that tapping the card opens the page. The feed server started in
 * the test supplies the base address the opened URL is compared with, and tearDown resets the test
 * databases between runs.
 */
package com.syrano.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrano.AppRun;
import com.syrano.data.TestDatabases;
import com.syrano.shecare.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link post in the feed shows its page's preview card, which opens the link when tapped. */
@RunWith(RobolectricTestRunner.class)
public class RichLinkFeedTest {

    @After
    public void tearDown() {
        TestDatabases.reset();
    }

    @Test
    public void linkPostShowsThePagePreviewAndOpensItInACustomTab() {
        String base = FeedScreen.serve();
        MainActivity main = FeedScreen.launch();
        // The link post is an older one, on the feed's second page.
        FeedScreen.scrollToEnd(main, 14);
        // The link post only appears once the scroll has loaded the second page.
        RecyclerView.ViewHolder row = FeedScreen.row(main, "post-03");
        assertNotNull(row);
        View card = row.itemView.findViewById(R.id.richLinkView);

        // The preview is fetched after the row is bound, so the test polls up to 15 seconds for
        // the title before checking the other texts at once.
        assertTrue("the preview is shown", AppRun.idleUntil(
                () -> AppRun.visibleTexts(card).contains("Safe drinking water at home"), 15_000));
        assertTrue(AppRun.visibleTexts(card).contains(
                "Boil, filter and store water safely: a short guide for every household."));
        assertTrue(AppRun.visibleTexts(card).contains("Share Care News"));

        // The click goes to the card inside the preview view, and the started intent is read from
        // the shadow activity's queue.
        card.findViewById(R.id.valsaRelCard).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(base + "news/clean-water.html", opened.getDataString());
        // The session extra marks the view intent as a Custom Tabs launch rather than a plain
        // browser view.
        assertTrue(opened.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
