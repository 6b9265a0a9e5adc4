package app.ui.queue.item;

import android.view.View;

import app.util.AttachmentType;

import com.syrano.data.model.Queue;

/**
 * Click handler for a rich-link queue item; {@code kind} selects which listener call is made.
 */
public final class ValsaRelClickListener implements View.OnClickListener {
    /**
     * kind must be 0 to 3; target must be a ValsaRelViewHolder and item a Queue, or onClick throws
     * ClassCastException.
     */
    public final Object item;
    public final Object target;
    public final int kind;

    public ValsaRelClickListener(final int kind, final Object target, final Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            // Any other kind throws NullPointerException, since throw null throws that.
            default: {
                throw null;
            }
            // Sends the id with the bookmarked flag as it is now, before any toggle.
            case 3: {
                ((ValsaRelViewHolder) this.target).queueClickListener
                        .onBookmarkToggle(((Queue) this.item).get_id(), ((Queue) this.item).getBookmarked());
                return;
            }
            case 2: {
                ((ValsaRelViewHolder) this.target).queueClickListener.onQueueIdAction(((Queue) this.item).get_id());
                return;
            }
            case 1: {
                ((ValsaRelViewHolder) this.target).queueClickListener
                        .onQueueAction((Queue) this.item, AttachmentType.RICH_LINK);
                return;
            }
            case 0: {
                ((ValsaRelViewHolder) this.target).queueClickListener
                        .onQueueClick((Queue) this.item, AttachmentType.RICH_LINK);
                return;
            }
        }
    }
}
