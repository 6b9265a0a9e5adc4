package app.ui.queue.item;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.client.util.listener.QueueClickListener;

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
}
