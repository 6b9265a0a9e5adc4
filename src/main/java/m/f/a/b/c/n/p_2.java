package m.f.a.b.c.n;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.squareup.moshi.Types;

/**
 * Static helpers that the build's minifier merged under one name: library calls (handed on) and
 * the app's own top-level functions, each form kept apart by its parameters.
 */
public final class p_2 {

    private p_2() {
    }

    /** Moshi's parameterized type, such as List of Attachments. */
    public static ParameterizedType a(Type rawType, Type[] typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    /** Null-safe equality. */
    public static boolean e(Object a, Object b) {
        // Two nulls are equal; a null and a non-null never are; otherwise a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * openWebURL: opens the address in the browser (ACTION_VIEW); a device with no app for it
     * leaves the screen as it is.
     */
    public static void a(android.app.Activity activity, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.util.Log.w("openWebURL", "No app opens " + url, e);
        }
    }

    /**
     * Launch-time topic subscription: subscribes to the app's news topic until a subscription has
     * succeeded, whose outcome TopicSubscriptionListener stores as "topic_subscribed".
     */
    public static void a(android.app.Activity activity) {
        // The same file and key that TopicSubscriptionListener writes; renaming either makes every
        // launch subscribe again.
        android.content.SharedPreferences preferences =
                activity.getSharedPreferences("AppPreference", android.content.Context.MODE_PRIVATE);
        // Once stored true, later launches skip the network call altogether.
        if (preferences.getBoolean("topic_subscribed", false)) {
            return;
        }
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(new app.util.share.TopicSubscriptionListener<Void>(preferences));
    }

    /** The stored channel set: the ids of the channels the user chose (ObjectsEquality.getChannels). */
    public static java.util.Set<String> a(android.content.Context context) {
        return app.channels.ObjectsEquality.getChannels(context);
    }

    /**
     * QueueDao.DefaultImpls.updateQueues, the body QueueDaoImpl.updateQueues runs in one transaction
     * and UpdateQueuesContinuation resumes: clearOld empties the queues table first; each post is
     * then inserted (or updated when its row exists) with its bookmarked flag taken from the bookmark
     * table, and with markBookmarked every post is also bookmarked.
     */
    public static Object a(app.channels.db.QueueDao dao, java.util.List<com.syrano.data.model.Queue> queues,
            boolean clearOld, boolean markBookmarked, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        app.channels.db.UpdateQueuesContinuation frame;
        // A frame whose label has the top bit set is this call being resumed: the bit is removed
        // and the saved state used. Any other continuation is the caller's, and a fresh frame
        // wraps it.
        if (completion instanceof app.channels.db.UpdateQueuesContinuation
                && (((app.channels.db.UpdateQueuesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.channels.db.UpdateQueuesContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.channels.db.UpdateQueuesContinuation(dao, completion);
        }
        // Returning this marker tells the caller the work has suspended and will go on through
        // frame.
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        java.util.Iterator<?> rows;
        com.syrano.data.model.Queue queue = null;
        boolean saved = false;
        boolean written;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                // Cleared before any write, so afterwards the table holds only the given posts;
                // bookmark rows are kept.
                if (clearOld) {
                    dao.clearQueues();
                }
                rows = queues.iterator();
                written = true;
                break;
            case 1:
            case 2:
            case 3:
                // A failed write resumes with its exception, which is thrown here and ends the
                // loop.
                kotlin.ResultKt.throwOnFailure(frame.result);
                dao = frame.dao;
                clearOld = frame.Z$0;
                markBookmarked = frame.Z$1;
                rows = (java.util.Iterator<?>) frame.L$0;
                queue = (com.syrano.data.model.Queue) frame.L$1;
                saved = (Boolean) frame.L$2;
                // After a write (1, 2) the bookmark may still be due; after the bookmark (3) the
                // next post follows.
                written = frame.label == 3;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (written) {
                if (!rows.hasNext()) {
                    return kotlin.Unit.INSTANCE;
                }
                queue = (com.syrano.data.model.Queue) rows.next();
                // Read before the write; it decides both the post's flag and whether a bookmark
                // row is still to be added.
                saved = dao.getBookmark(queue.get_id()) != null;
                // The flag is the bookmark row's presence or markBookmarked: with no row but
                // markBookmarked true, the post is stored bookmarked.
                com.syrano.data.model.Queue row = withBookmarked(queue, saved || markBookmarked);
                // Every value a resume reads back is stored before the suspending call.
                saveFrame(frame, rows, queue, saved, clearOld, markBookmarked);
                Object result;
                // A row already under this _id is updated, any other post inserted.
                if (dao.getQueue(queue.get_id()) == null) {
                    frame.label = 1;
                    result = dao.insertQueue(row, frame);
                } else {
                    frame.label = 2;
                    result = dao.updateQueue(row, frame);
                }
                // When the write did not suspend, the bookmark step runs in this same call.
                if (result == suspended) {
                    return suspended;
                }
            }
            written = true;
            // Only a post without a bookmark row gets one; an existing row is not written again.
            if (markBookmarked && !saved) {
                saveFrame(frame, rows, queue, saved, clearOld, markBookmarked);
                // Label 3 makes a resume go on to the next post.
                frame.label = 3;
                if (dao.saveBookmark(new com.syrano.data.model.Bookmark(0, queue.get_id()), frame) == suspended) {
                    return suspended;
                }
            }
        }
    }

    private static void saveFrame(app.channels.db.UpdateQueuesContinuation frame, java.util.Iterator<?> rows,
            com.syrano.data.model.Queue queue, boolean saved, boolean clearOld, boolean markBookmarked) {
        frame.L$0 = rows;
        frame.L$1 = queue;
        frame.L$2 = saved;
        frame.Z$0 = clearOld;
        frame.Z$1 = markBookmarked;
    }

    /** The post with its bookmarked flag set to the value given. */
    private static com.syrano.data.model.Queue withBookmarked(com.syrano.data.model.Queue q, boolean bookmarked) {
        // A copy with every field but bookmarked taken from q; a field added to Queue must be
        // passed here too, in constructor order.
        return new com.syrano.data.model.Queue(q.get_id(), q.getUserId(), q.getPost_desc(), q.getPost_image(),
                q.getPost_loc(), q.getBg_colour(), q.getAttachments(), q.getPost_time(), q.getFd_time(),
                q.getPrivacy(), q.getPrivacyId(), q.getLast_updated(), q.getShowPreview(), q.getCreatedDate(),
                q.getChannelList(), q.getTags(), q.getUpdated_time(), bookmarked);
    }

    /**
     * QueueDao.DefaultImpls.bookMarkQueue, resumed through BookMarkQueueContinuation: a post without
     * a bookmark row gets one, a bookmarked post loses its row, and the post's bookmarked flag is
     * stored to match. An unknown post changes nothing.
     */
    public static Object a(app.channels.db.QueueDao dao, com.syrano.data.model.Bookmark bookmark,
            kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        app.channels.db.BookMarkQueueContinuation frame;
        if (completion instanceof app.channels.db.BookMarkQueueContinuation
                && (((app.channels.db.BookMarkQueueContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.channels.db.BookMarkQueueContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.channels.db.BookMarkQueueContinuation(dao, completion);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        com.syrano.data.model.Queue queue;
        boolean add;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(frame.result);
                // An unknown post returns before any bookmark is changed.
                queue = dao.getQueue(bookmark.getQueue_id());
                if (queue == null) {
                    return kotlin.Unit.INSTANCE;
                }
                // The bookmark row, not the post's flag, decides the toggle, so a flag out of step
                // is set to match.
                add = dao.getBookmark(bookmark.getQueue_id()) == null;
                frame.L$0 = bookmark;
                frame.L$1 = queue;
                frame.L$2 = add;
                // Label 1 follows a save and 2 a removal; both resume into the flag update below.
                frame.label = add ? 1 : 2;
                Object result = add ? dao.saveBookmark(bookmark, frame) : dao.removeBookmark(bookmark.getQueue_id(), frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
            case 2:
                kotlin.ResultKt.throwOnFailure(frame.result);
                dao = frame.dao;
                queue = (com.syrano.data.model.Queue) frame.L$1;
                add = (Boolean) frame.L$2;
                break;
            // Label 3 means the flag is stored and nothing is left to do.
            case 3:
                kotlin.ResultKt.throwOnFailure(frame.result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The stored flag is add: true after a new row, false after a removal.
        frame.label = 3;
        if (dao.updateQueue(withBookmarked(queue, add), frame) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * QueueDao.DefaultImpls.deleteQueue, run by QueueDaoImpl in one transaction: removes the post's
     * bookmark and its row.
     */
    public static Object a(app.channels.db.QueueDao dao, String queueId,
            kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return app.channels.db.QueueDaoCallsKt.removeQueue(dao, queueId, completion);
    }

    /**
     * shareQueue: shares a post; a document post downloads its document and shares the file, any
     * other post shares its text in a chooser.
     */
    public static void a(android.app.Activity activity, com.syrano.data.model.Queue queue) {
        com.syrano.utils.ShareExtentionKt.shareQueue(activity, queue);
    }

    /** shareQueueImages: shares an image post's images as files (ShareArticleRunnable, off the UI thread). */
    public static void b(android.app.Activity activity, com.syrano.data.model.Queue queue) {
        com.syrano.utils.ShareExtentionKt.shareQueueImages(activity, queue);
    }

    /** Saves a bitmap to share under the FileProvider's cache path; null when it cannot be written. */
    public static java.io.File a(android.app.Activity activity, android.graphics.Bitmap bitmap, String fileName) {
        return com.syrano.utils.ShareExtentionKt.saveBitmapForShare(activity, bitmap, fileName);
    }

    /** shareDocument: shares a finished download (DownloadCompleteReceiver) through the FileProvider. */
    public static void a(android.app.Activity activity, String url, String fileName, String mimeType) {
        com.syrano.utils.ShareExtentionKt.shareDocument(activity, url, fileName, mimeType);
    }
}
