package com.syrano.ui.ytfullscreen;

import kotlin.jvm.internal.Intrinsics;

import m.a.a.a.b.f;
import m.a.a.a.b.h.a;

/**
 * Cues videoId at the start once the player calls b; with a null id it cues nothing.
 */
public final class VideoCueListener extends a {
    public final String videoId;

    @Override
    public void b(f youTubePlayer) {
        // Fails fast with a named error if the player passed in is null.
        Intrinsics.checkParameterIsNotNull(youTubePlayer, "youTubePlayer");
        String id = videoId;
        // The 0.0F argument starts the video at the beginning.
        if (id != null) youTubePlayer.a(id, 0.0F);
    }

    public VideoCueListener(String videoId) {
        super();
        this.videoId = videoId;
    }
}
