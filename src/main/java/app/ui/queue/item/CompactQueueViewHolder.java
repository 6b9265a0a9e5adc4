package app.ui.queue.item;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.client.util.listener.QueueClickListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * Compact item holder; VideoPlayerListener reads its click listener and item view, so neither may
 * be null.
 */
public final class CompactQueueViewHolder extends RecyclerView.ViewHolder {

    public Activity activity;

    public QueueClickListener queueClickListener;

    public CompactQueueViewHolder(Activity activity, QueueClickListener
            queueClickListener, View itemView) {
        super(itemView);
        this.activity = activity;
        this.queueClickListener = queueClickListener;
    }

    /** The row's player, once it has a video (QueueAdapter's onVideoId). */
    public YouTubePlayer youTubePlayer;

    /** The video's length and the second it is at, as the player reports them. */
    public int videoTotalTimeSeconds;
    public int videoCurrentTimeSeconds;

    /** The full-screen listener of the bound post, replaced when the row is bound again. */
    public VideoPlayerListener fullScreenListener;

    /** The player listener of the bound post, replaced when the row is bound again. */
    public YouTubePlayerListener playerListener;

    /** Shows a short message on the row's screen. */
    public void toast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
