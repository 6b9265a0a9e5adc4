package com.syrano.ui.bottomsheet

import android.view.View
import app.ui.menu.MenuItem
import com.syrano.data.model.Queue
import com.syrano.shecare.R
import com.syrano.ui.queue.QueueFragment
import com.syrano.utils.PostType
import com.syrano.utils.interfaces.QueueClickListener

/**
 * The "more" sheet of a post: the post actions the screen that shows it already has (open the
 * post, share it, add or remove its bookmark), run through that screen's QueueClickListener.
 */
class QueueBottomSheetFragment : MenuBottomSheetFragment() {

    /**
     * The post lives only in this field, not in the arguments. A sheet recreated by the system has
     * none, so menuItems is empty and the sheet closes.
     */
    private var queue: Queue? = null

    fun setQueue(queue: Queue): QueueBottomSheetFragment {
        this.queue = queue
        return this
    }

    override fun menuTitle(): String = getString(R.string.more_sheet_title)

    override fun menuItems(): List<MenuItem> {
        val queue = this.queue ?: return emptyList()
        // The sheet must be shown with a fragment's childFragmentManager. Shown from an activity,
        // it gets no rows.
        val listener = parentFragment as? QueueClickListener ?: return emptyList()
        val items = ArrayList<MenuItem>()
        // The post screen is the post itself, so it has nothing to open.
        if (parentFragment !is QueueFragment) {
            items.add(MenuItem(getString(R.string.more_open_post), R.drawable.ic_menu_open, View.OnClickListener {
                listener.openQueue(queue._id)
            }))
        }
        items.add(MenuItem(getString(R.string.more_share_post), R.drawable.ic_menu_share_text, View.OnClickListener {
            listener.shareClickListener(queue, PostType.of(queue))
        }))
        // Label and flag are read once, when the sheet is built. The sheet is never rebuilt, since
        // each tap dismisses it.
        val bookmarkText = if (queue.bookmarked) R.string.more_remove_bookmark else R.string.more_add_bookmark
        items.add(MenuItem(getString(bookmarkText), R.drawable.ic_menu_bookmark, View.OnClickListener {
            listener.bookmarkClickListener(queue._id, queue.bookmarked)
        }))
        return items
    }
}
