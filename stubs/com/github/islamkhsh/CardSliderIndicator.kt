// Stand-in for com.github.islamkhsh:cardslider (not served): one dot per card of the
// CardSliderViewPager that shares its parent, the current card's dot filled.
package com.github.islamkhsh

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Dots here are fixed dark-grey circles told apart only by alpha, unlike the library's indicator,
 * whose default and selected drawables, margin and number of dots shown are set in XML.
 */
class CardSliderIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent = parent as? ViewGroup ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is CardSliderViewPager) {
                child.indicator = this
                return
            }
        }
    }

    /** Makes one dot per card and fills the one at [selected]. */
    fun setCount(count: Int, selected: Int) {
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(size, size)
            params.setMargins(size / 2, size / 2, size / 2, size / 2)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.DKGRAY)
            }
            addView(dot, params)
        }
        select(selected)
    }

    fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).alpha = if (i == position) 1f else 0.3f
        }
    }
}
