package com.syrano.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.menu.MenuItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrano.shecare.R

/**
 * A bottom sheet that lists menu items, one row each; a tap runs the item's action and closes the
 * sheet.
 */
abstract class MenuBottomSheetFragment : BottomSheetDialogFragment() {

    /** The sheet's title. */
    abstract fun menuTitle(): String

    /** The rows of the sheet, in order. */
    abstract fun menuItems(): List<MenuItem>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_bottom_sheet_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.textViewSheetTitle).text = menuTitle()
        val rows = view.findViewById<LinearLayout>(R.id.linearLayoutMenuItems)
        for (item in menuItems()) {
            // Inflating against rows without attaching gives the row LinearLayout params before
            // addView.
            val row = layoutInflater.inflate(R.layout.layout_menu_item, rows, false) as TextView
            row.text = item.text
            item.icon?.let { row.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
            // The action runs before dismiss, while the sheet is still attached to its parent and
            // activity.
            row.setOnClickListener {
                item.onClickListener.onClick(it)
                dismiss()
            }
            rows.addView(row)
        }
        // A sheet recreated without its post has nothing to offer.
        if (rows.childCount == 0) {
            // dismiss() throws once state is saved. This variant closes the sheet either way.
            dismissAllowingStateLoss()
        }
    }
}
