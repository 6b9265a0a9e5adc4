package app.channels.db

import com.syrano.data.model.Bookmark
import com.syrano.data.model.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * QueueDao's suspending calls under the names the Kotlin code uses. QueueDao is a Java interface
 * whose suspending methods take the continuation as their last parameter; each function here hands
 * its own continuation on to one of them.
 */

/** Saves a page of posts (QueueDao.updateQueues): clearOld empties the table first. */
suspend fun QueueDao.saveQueues(queues: List<Queue>, clearOld: Boolean, markBookmarked: Boolean) {
    // The Java method's return value is passed through. COROUTINE_SUSPENDED makes this suspend
    // until the DAO resumes the continuation; any other value returns at once.
    suspendCoroutineUninterceptedOrReturn<Unit> { updateQueues(queues, clearOld, markBookmarked, it) }
}

/** Saves one post (QueueDao.insertQueue). */
suspend fun QueueDao.saveQueue(queue: Queue) {
    suspendCoroutineUninterceptedOrReturn<Unit> { insertQueue(queue, it) }
}

/** Bookmarks the post, or removes its bookmark when it has one (QueueDao.bookMarkQueue). */
suspend fun QueueDao.toggleBookmark(queueId: String) {
    // Only queue_id is set on the Bookmark.
    suspendCoroutineUninterceptedOrReturn<Unit> { bookMarkQueue(Bookmark(queue_id = queueId), it) }
}

/** Starts toggleBookmark in the scope, for the Java view models, off the main thread (it reads the database). */
fun QueueDao.launchBookmark(scope: CoroutineScope, queueId: String): Job =
    scope.launch(Dispatchers.IO) { toggleBookmark(queueId) }

/**
 * The body of QueueDao.deleteQueue (run in a transaction by QueueDaoImpl): removes the post's
 * bookmark and its row.
 */
suspend fun removeQueue(dao: QueueDao, queueId: String) {
    // The bookmark goes first. If the post row is already gone, it ends after that with no delete.
    suspendCoroutineUninterceptedOrReturn<Unit> { dao.removeBookmark(queueId, it) }
    val queue = dao.getQueue(queueId) ?: return
    suspendCoroutineUninterceptedOrReturn<Unit> { dao.delete(queue, it) }
}
