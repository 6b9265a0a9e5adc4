/*
 * Handles clicks on a document queue row. For kinds 1 to 4, target is a QueueRowViewHolder and
 * item a Queue, and the click goes to the holder's queueClickListener: 1 to onQueueClick and 2 to
 * onQueueAction with AttachmentType.DOCUMENT, 3 sends the id to onQueueIdAction, and 4 sends the
 * id and bookmarked flag to onBookmarkToggle. For kind 0 the roles are swapped: item is the
 * QueueRowViewHolder and target the Attachments, and the click opens the attachment in an outside
 * viewer.
 */
package app.ui.queue.item;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.util.AppConfig;
import app.util.AttachmentType;

import com.syrano.data.model.Attachments;
import com.syrano.data.model.Queue;

/**
 * Click handler for a document queue item; {@code kind} 0 opens the document, the others call the listener.
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final Object item;
    public final Object target;
    public final int kind;

    public DocumentClickListener(final int kind, final Object target, final Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                // Kinds other than 0 to 4 throw a NullPointerException through throw null.
                throw null;
            }
            case 4: {
                ((QueueRowViewHolder) this.target).queueClickListener
                        .onBookmarkToggle(((Queue) this.item).get_id(), ((Queue) this.item).getBookmarked());
                return;
            }
            case 3: {
                ((QueueRowViewHolder) this.target).queueClickListener.onQueueIdAction(((Queue) this.item).get_id());
                return;
            }
            case 2: {
                ((QueueRowViewHolder) this.target).queueClickListener
                        .onQueueAction((Queue) this.item, AttachmentType.DOCUMENT);
                return;
            }
            case 1: {
                ((QueueRowViewHolder) this.target).queueClickListener
                        .onQueueClick((Queue) this.item, AttachmentType.DOCUMENT);
                return;
            }
            case 0: {
                // The link is joined to the media server's address (AppConfig).
                Object action = AppConfig.mediaUrl(((QueueRowViewHolder) this.item).activity, ((Attachments) this.target).getLink());
                // The same variable now holds an ACTION_VIEW intent for that URL, and
                // FLAG_ACTIVITY_NEW_TASK launches the viewer in a new task.
                action = new Intent("android.intent.action.VIEW", Uri.parse((String) action));
                ((Intent) action).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Checking for a matching activity first keeps startActivity from throwing
                // ActivityNotFoundException when no app handles the intent; with no match a long
                // toast is shown instead.
                if (((QueueRowViewHolder) this.item).activity.getPackageManager().queryIntentActivities(
                        (Intent) action,
                        0).size() > 0) {
                    ((QueueRowViewHolder) this.item).activity.startActivity((Intent) action);
                    return;
                }
                Toast.makeText(((QueueRowViewHolder) this.item).activity, "No Document Viewer Found !", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
