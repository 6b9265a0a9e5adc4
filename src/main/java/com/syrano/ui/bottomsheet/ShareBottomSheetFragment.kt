/*
 * Offers two ways to share a coloured-text post as a MenuBottomSheetFragment: its share text
 * through shareQueue, or a rendered picture through shareColoredTextImage. setQueue must be called
 * before the sheet is shown. Without a post, menuItems returns an empty list and the base class
 * dismisses the sheet.
 */
package com.syrano.ui.bottomsheet

import android.view.View
import app.ui.menu.MenuItem
import com.syrano.data.model.Queue
import com.syrano.shecare.R
import com.syrano.utils.shareColoredTextImage
import com.syrano.utils.shareQueue

/**
 * How to share a coloured-text post: its text, or a picture of the text on its colour.
 */
class ShareBottomSheetFragment : MenuBottomSheetFragment() {

    /**
     * The post is held only in this field, so a sheet recreated by the system comes back without
     * it.
     */
    private var queue: Queue? = null

    fun setQueue(queue: Queue): ShareBottomSheetFragment {
        this.queue = queue
        return this
    }

    override fun menuTitle(): String = getString(R.string.share_sheet_title)

    override fun menuItems(): List<MenuItem> {
        val queue = this.queue ?: return emptyList()
        return listOf(
            MenuItem(getString(R.string.share_as_text), R.drawable.ic_menu_share_text, View.OnClickListener {
                activity?.shareQueue(queue)
            }),
            MenuItem(getString(R.string.share_as_image), R.drawable.ic_menu_share_image, View.OnClickListener {
                activity?.shareColoredTextImage(queue)
            })
        )
    }
}
