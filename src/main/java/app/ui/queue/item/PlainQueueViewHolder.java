/*
 * Keeps a plain queue row's item view along with the activity and QueueClickListener it was
 * created with. PlainLinkListener takes the activity from this holder whenever a link in the row
 * is tapped.
 */
package app.ui.queue.item;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.client.util.listener.QueueClickListener;

public final class PlainQueueViewHolder extends RecyclerView.ViewHolder {

    public Activity activity;

    public QueueClickListener queueClickListener;

    public PlainQueueViewHolder(Activity activity, QueueClickListener
            queueClickListener, View itemView) {
        super(itemView);
        this.activity = activity;
        this.queueClickListener = queueClickListener;
    }
}
