package app.ui.queue.item;

import android.app.Activity;
import android.widget.TextView;

import m.f.a.b.c.n.p_2;

import y.a.a.a.c;

/**
 * Handles a URL tapped in plain text by passing it, with the holder's activity, to p_2.a;
 * returning true consumes it.
 */
public final class PlainLinkListener implements c {

    public final PlainQueueViewHolder holder;

    public PlainLinkListener(PlainQueueViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean a(TextView textView, String url) {
        Activity activity = this.holder.activity;
        p_2.a(activity, url);
        return true;
    }
}
