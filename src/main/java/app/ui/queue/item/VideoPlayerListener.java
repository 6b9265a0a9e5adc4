/*
 * Turns the full-screen button of a compact row's YouTube player into a play request. Entering
 * full screen reports the row's video id to the holder's QueueClickListener through onVideoPlay
 * and then leaves full screen at once, so the inline player does not stay enlarged.
 */
package app.ui.queue.item;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.syrano.ResourceIds;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

public final class VideoPlayerListener implements YouTubePlayerFullScreenListener {

    public final CompactQueueViewHolder holder;

    public final String videoId;

    public VideoPlayerListener(CompactQueueViewHolder holder, String
            videoId) {
        this.holder = holder;
        this.videoId = videoId;
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {

    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        this.holder.queueClickListener.onVideoPlay(this.videoId);

        View view = this.holder.itemView;
        ((YouTubePlayerView) view.findViewById(ResourceIds
                .youtube_player_view)).
                exitFullScreen();
    }
}
