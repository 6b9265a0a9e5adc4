/*
 * Checks the full-screen path of a YouTube post in the feed. With the feed server running, the
 * test scrolls until post-01 has loaded, finds post-06's inline player and calls enterFullScreen
 * as the player's button would. That must start YTPlayerActivity with the post's video id while
 * the row's player stays inline. The test then builds that activity from the started intent and
 * checks that leaving full screen finishes it; tearDown ends the serving run.
 */
package com.syrano.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.syrano.AppRun;
import com.syrano.shecare.R;
import com.syrano.ui.ytfullscreen.YTPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A YouTube post's inline player goes full screen in YTPlayerActivity, which closes on leaving it. */
@RunWith(RobolectricTestRunner.class)
public class YouTubeTest {

    @Before
    public void setUp() {
        FeedScreen.serve();
    }

    @After
    public void tearDown() {
        FeedScreen.finish();
    }

    @Test
    public void fullScreenPlaysThePostsVideoInYTPlayerActivityUntilFullScreenIsLeft() {
        MainActivity main = FeedScreen.launch();
        // Scrolls until the oldest post is loaded, so every page, post-06's included, is in the
        // list.
        FeedScreen.scrollToEnd(main, "post-01");
        RecyclerView.ViewHolder row = FeedScreen.row(main, "post-06");
        assertNotNull(row);
        YouTubePlayerView inline = row.itemView.findViewById(R.id.youtube_player_view);

        // What the player's full-screen button does.
        inline.enterFullScreen();
        // The shadow records the started intent without launching anything; getNextStartedActivity
        // takes it off the queue.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(YTPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dQw4w9WgXcQ", started.getStringExtra("videoId"));
        assertFalse("the feed row stays inline", inline.isFullScreen());

        // The activity is built by hand from that intent; setup takes it through create, start and
        // resume.
        Activity player = Robolectric.buildActivity(YTPlayerActivity.class, started).setup().get();
        YouTubePlayerView fullScreen = player.findViewById(R.id.youtube_player_view);
        assertTrue(fullScreen.isFullScreen());
        assertFalse(player.isFinishing());
        // Leaving full screen in this activity must finish it rather than shrink the player.
        fullScreen.exitFullScreen();
        assertTrue(player.isFinishing());
    }
}
