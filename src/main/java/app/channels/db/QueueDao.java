package app.channels.db;

import com.syrano.data.model.Bookmark;
import com.syrano.data.model.QChannels;
import com.syrano.data.model.Queue;

import java.util.List;

import androidx.paging.DataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import m.f.a.b.c.n.p_2;

/**
 * Methods taking a continuation are suspending calls; the others run synchronously on the calling
 * thread.
 */
public interface QueueDao {
    Object deleteQueue(String str, Continuation<? super Unit> continuation);

    Object fetchChannels(List<String> list, Continuation<? super List<QChannels>> continuation);

    void clearQueues();

    Bookmark getBookmark(String str);

    Queue getQueue(String str);

    /**
     * The flag filters the queues and returns a paged source keyed by Integer position.
     */
    DataSource.Factory<Integer, Queue> getQueues(boolean flag);

    Object insertQueue(Queue queue, Continuation<? super Unit> continuation);

    Object removeBookmark(String str, Continuation<? super Unit> continuation);

    Object saveBookmark(Bookmark bookmark, Continuation<? super Unit> continuation);

    Object updateQueue(Queue queue, Continuation<? super Unit> continuation);

    /**
     * The two flags are carried through the suspensions in UpdateQueuesContinuation's boolean
     * fields.
     */
    Object updateQueues(List<Queue> list, boolean clearOld, boolean markBookmarked, Continuation<? super Unit> continuation);

    DataSource.Factory<Integer, Queue> getAllQueues();

    DataSource.Factory<Integer, Queue> getQueueById(String queueId);

    /** The one-post source under the name the post screen calls it by (see getQueueById). */
    default DataSource.Factory<Integer, Queue> queues(String queueId) {
        return getQueueById(queueId);
    }

    /**
     * Toggles a post's bookmark: saves the bookmark row when the post has none, removes it
     * otherwise, and stores the post's bookmarked flag to match. The body is the DAO's default one
     * (p_2.a, resumed through BookMarkQueueContinuation).
     */
    default Object bookMarkQueue(Bookmark bookmark, Continuation<? super Unit> continuation) {
        return p_2.a(this, bookmark, continuation);
    }

    /** Deletes one post row (the delete statement of QueueDaoImpl). */
    Object delete(Queue queue, Continuation<? super Unit> continuation);
}
