/*
 * Plays one YouTube video in full screen. onCreate reads the videoId extra, registers the player
 * view as a lifecycle observer, enters full screen, closes the activity when full screen is left
 * and cues the video once the player is ready. onDestroy releases the player. Every access to the
 * player view goes through findCachedView, which keeps views by id in viewCache.
 */
package com.syrano.ui.ytfullscreen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.syrano.shecare.R;

import java.util.HashMap;

public final class YTPlayerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_yt_player);

        // A missing extra yields null; the player is then shown with nothing cued.
        String stringExtra = getIntent().getStringExtra("videoId");

        getLifecycle().addObserver((YouTubePlayerView) findCachedView(R.id.youtube_player_view));
        ((YouTubePlayerView) findCachedView(R.id.youtube_player_view)).enterFullScreen();

        YouTubePlayerView view = (YouTubePlayerView) findCachedView(R.id.youtube_player_view);
        // Leaving full screen ends this activity; entering it deliberately does nothing.
        YouTubePlayerFullScreenListener listener = new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerExitFullScreen() {
                YTPlayerActivity.this.finish();
            }

            @Override
            public void onYouTubePlayerEnterFullScreen() {}
        };
        view.addFullScreenListener(listener);

        ((YouTubePlayerView) findCachedView(R.id.youtube_player_view)).addYouTubePlayerListener(new VideoCueListener(stringExtra));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((YouTubePlayerView) findCachedView(R.id.youtube_player_view)).release();
    }

    /**
     * Keyed by boxed view id; created on first lookup.
     */
    public HashMap viewCache;

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap<>();
        View view = (View) viewCache.get(id);
        // A null result is stored too, so for a missing id every call repeats findViewById.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
