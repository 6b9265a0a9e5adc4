package app.ui.queue.item;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class VideoCueCallback extends AbstractYouTubePlayerListener {

    public final String videoId;

    public VideoCueCallback(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // Loads (and plays) the video from 0 seconds once the player is handed over.
        youTubePlayer.loadVideo(this.videoId, 0f);
    }
}
