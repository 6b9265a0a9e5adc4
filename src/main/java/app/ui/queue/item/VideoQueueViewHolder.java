/*
 * Keeps a video queue row's item view along with the activity and QueueClickListener it was
 * created with. VideoLinkListener reads the activity from this holder when a link in the row is
 * tapped.
 */
package app.ui.queue.item;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.client.util.listener.QueueClickListener;

public final class VideoQueueViewHolder extends RecyclerView.ViewHolder {

    public Activity activity;

    public QueueClickListener queueClickListener;

    public VideoQueueViewHolder(Activity activity, QueueClickListener
            queueClickListener, View itemView) {
        super(itemView);
        this.activity = activity;
        this.queueClickListener = queueClickListener;
    }
}
