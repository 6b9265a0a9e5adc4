/*
 * Holds a list-style queue row's item view together with the activity and QueueClickListener
 * passed in at creation. ListLinkListener reads the activity from here when a link in the row is
 * tapped.
 */
package app.ui.queue.item;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.client.util.listener.QueueClickListener;

public final class ListQueueViewHolder extends RecyclerView.ViewHolder {

    public Activity activity;

    public QueueClickListener queueClickListener;

    public ListQueueViewHolder(Activity activity, QueueClickListener
            queueClickListener, View itemView) {
        super(itemView);
        this.activity = activity;
        this.queueClickListener = queueClickListener;
    }
}
