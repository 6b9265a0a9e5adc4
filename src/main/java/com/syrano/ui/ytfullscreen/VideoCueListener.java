package com.syrano.ui.ytfullscreen;

import kotlin.jvm.internal.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Cues videoId at the start once the player calls onReady; with a null id it cues nothing.
 */
public final class VideoCueListener extends AbstractYouTubePlayerListener {
    public final String videoId;

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // Fails fast with a named error if the player passed in is null.
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        String id = videoId;
        // The 0.0F argument starts the video at the beginning.
        if (id != null) youTubePlayer.cueVideo(id, 0.0F);
    }

    public VideoCueListener(String videoId) {
        super();
        this.videoId = videoId;
    }
}
