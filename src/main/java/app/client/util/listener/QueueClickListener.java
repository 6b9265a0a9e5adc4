package app.client.util.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.util.AppConfig;
import app.util.AttachmentType;

import com.syrano.data.model.Attachments;
import com.syrano.data.model.Queue;
import com.syrano.utils.PostType;

/**
 * What a screen showing posts (HomeFragment, QueueFragment, BookmarkFragment) does when a post's
 * views are tapped. The screen writes the handlers; the other names, by which QueueAdapter, the
 * item holders and their click listeners call, hand on to them.
 */
public interface QueueClickListener {

    // The screen's handlers.

    void shareClickListener(Queue queue, PostType postType);

    void moreClickListener(Queue queue, PostType postType);

    void openQueue(String queueId);

    void bookmarkClickListener(String queueId, boolean isBookmarked);

    void imageClickListener(String[] images);

    void fullscreenClickListener(String videoId);

    /** The screen's context (a Fragment's getContext()), null once it is detached. */
    Context getContext();

    // QueueAdapter's names: share, more, the card, the bookmark icon, a document.

    default void onShareClick(Queue queue) {
        // The post type comes from the Queue here, and from the attachment type in the item
        // listeners' names below.
        shareClickListener(queue, PostType.of(queue));
    }

    default void onMoreClick(Queue queue) {
        moreClickListener(queue, PostType.of(queue));
    }

    default void onQueueClick(Queue queue) {
        openQueue(queue.get_id());
    }

    /** Sends the bookmarked flag as it is now, before the toggle. */
    default void onBookmarkClick(Queue queue) {
        bookmarkClickListener(queue.get_id(), queue.getBookmarked());
    }

    /**
     * Opens the document in a viewer app; a toast says so when no app can show it.
     */
    default void onAttachmentClick(Attachments attachment) {
        Context context = getContext();
        // Null once the screen is detached; the tap is then dropped.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.mediaUrl(context, attachment.getLink())));
        // NEW_TASK lets the intent start from any Context, not only an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checked first because startActivity throws when no activity handles the intent.
        if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No Document Viewer Found !", Toast.LENGTH_LONG).show();
        }
    }

    // The item click listeners' names (app.ui.queue.item.*ClickListener): kind 0 share, 1 more, 2 open,
    // 3 bookmark.

    default void onQueueClick(Queue queue, AttachmentType attachmentType) {
        // This overload is the share action, kind 0, while onQueueClick(Queue) opens the post.
        shareClickListener(queue, PostType.of(attachmentType));
    }

    default void onQueueAction(Queue queue, AttachmentType attachmentType) {
        // The more action, kind 1.
        moreClickListener(queue, PostType.of(attachmentType));
    }

    default void onQueueIdAction(String queueId) {
        openQueue(queueId);
    }

    default void onBookmarkToggle(String queueId, boolean isBookmarked) {
        bookmarkClickListener(queueId, isBookmarked);
    }

    /** The inline player went full screen (VideoPlayerListener): play it in YTPlayerActivity. */
    default void onVideoPlay(String videoId) {
        fullscreenClickListener(videoId);
    }

    /** An image of a post's slider was tapped (UrlsClickListener): show all its images. */
    default void onUrlsClick(String[] urls) {
        imageClickListener(urls);
    }
}
