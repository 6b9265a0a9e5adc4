/*
 * Lets a rich-link loader show or hide a queue row's preview view. setLinkVisible looks the view
 * up by id in the holder's item view on every call, so it acts on whatever row the holder
 * currently shows.
 */
package app.ui.queue.item;

import android.view.View;

import com.syrano.valsarel.ValsaRelViewSyrano;

import com.syrano.ResourceIds;
import app.client.richlink.RichLinkViewListener;

/**
 * Links rich-link load events to the holder's ValsaRelViewSyrano view.
 */
public final class ValsaRelCallback implements RichLinkViewListener {

    public final ValsaRelViewHolder holder;

    public ValsaRelCallback(ValsaRelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void setLinkVisible(boolean visible) {
        View view = this.holder.itemView;
        ValsaRelViewSyrano valsaRelViewSyrano = (ValsaRelViewSyrano)
                view.findViewById(ResourceIds.valsaRelView);

        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden preview takes no layout space.
        valsaRelViewSyrano.setVisibility(visible ? 0 : 8);
    }

    // Load errors are ignored.
    @Override
    public void onError(Exception e) {
    }
}
