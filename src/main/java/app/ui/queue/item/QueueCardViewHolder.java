/*
 * Wraps a queue card's item view together with the activity and QueueClickListener supplied at
 * construction. QueueCardLinkListener looks up the activity here each time a link on the card is
 * tapped.
 */
package app.ui.queue.item;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.client.util.listener.QueueClickListener;

public final class QueueCardViewHolder extends RecyclerView.ViewHolder {

    public Activity activity;

    public QueueClickListener queueClickListener;

    public QueueCardViewHolder(Activity activity, QueueClickListener
            queueClickListener, View itemView) {
        super(itemView);
        this.activity = activity;
        this.queueClickListener = queueClickListener;
    }
}
