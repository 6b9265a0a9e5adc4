package app.channels.db;

import com.syrano.data.model.Bookmark;
import com.syrano.data.model.QChannels;
import com.syrano.data.model.Queue;

import java.util.List;

import o.t_2;

/**
 * Methods taking a continuation are suspending calls; the others run synchronously on the calling
 * thread.
 */
public interface QueueDao {
    Object deleteQueue(String str, o.y.d<? super t_2> continuation);

    Object fetchChannels(List<String> list, o.y.d<? super List<QChannels>> continuation);

    void clearQueues();

    Bookmark getBookmark(String str);

    Queue getQueue(String str);

    /**
     * The flag filters the queues and returns a paged source keyed by Integer position.
     */
    s.u.e.a<Integer, Queue> getQueues(boolean flag);

    Object insertQueue(Queue queue, o.y.d<? super t_2> continuation);

    Object removeBookmark(String str, o.y.d<? super t_2> continuation);

    Object saveBookmark(Bookmark bookmark, o.y.d<? super t_2> continuation);

    Object updateQueue(Queue queue, o.y.d<? super t_2> continuation);

    /**
     * The two flags are carried through the suspensions in UpdateQueuesContinuation's boolean
     * fields.
     */
    Object updateQueues(List<Queue> list, boolean firstOption, boolean secondOption, o.y.d<? super t_2> continuation);

    s.u.e.a<Integer, Queue> getAllQueues();

    s.u.e.a<Integer, Queue> getQueuesByChannel(String str);
}
