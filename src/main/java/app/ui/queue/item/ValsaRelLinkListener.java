/*
 * Handles a link tapped in a rich-link queue row by calling p_2.a with the holder's activity and
 * the URL. Returning true tells BetterLinkMovementMethod the tap is handled, so it takes no
 * default action.
 */
package app.ui.queue.item;

import android.app.Activity;
import android.widget.TextView;

import m.f.a.b.c.n.p_2;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public final class ValsaRelLinkListener implements BetterLinkMovementMethod.OnLinkClickListener {

    public final ValsaRelViewHolder holder;

    public ValsaRelLinkListener(ValsaRelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onClick(TextView textView, String url) {
        Activity activity = this.holder.activity;
        p_2.a(activity, url);
        return true;
    }
}
