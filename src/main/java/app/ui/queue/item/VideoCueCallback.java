package app.ui.queue.item;

import m.a.a.a.b.f;
import m.a.a.a.b.h.a;

public final class VideoCueCallback extends a {

    public final String videoId;

    public VideoCueCallback(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void b(f youTubePlayer) {
        // Loads (and plays) the video from 0 seconds once the player is handed over.
        youTubePlayer.b(this.videoId, 0f);
    }
}
