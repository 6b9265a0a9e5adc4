// Stand-in for com.github.islamkhsh:cardslider (not served): a horizontal pager of cards on
// androidx ViewPager2. Setting an adapter installs the library's transformer
// (app.cardslider.CardSliderTransformer) and tells a CardSliderIndicator beside it.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.cardslider.CardSliderTransformer

class CardSliderViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)

    /** Scale and alpha of the cards beside the centred one. */
    var smallScaleFactor = 1f
    var smallAlphaFactor = 1f

    /** Elevation of the centred card and of the side cards. */
    var baseShadow = 2 * resources.displayMetrics.density
    var minShadow = baseShadow * smallScaleFactor

    var indicator: CardSliderIndicator? = null
        set(value) {
            field = value
            value?.setCount(adapter?.itemCount ?: 0, currentItem)
        }

    var orientation: Int
        get() = pager.orientation
        set(value) {
            pager.orientation = value
        }

    var currentItem: Int
        get() = pager.currentItem
        set(value) {
            pager.currentItem = value
        }

    var adapter: CardSliderAdapter<*>?
        get() = pager.adapter as CardSliderAdapter<*>?
        set(value) {
            pager.adapter = value
            pager.setPageTransformer(CardSliderTransformer(this))
            indicator?.setCount(value?.itemCount ?: 0, currentItem)
        }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.select(position)
            }
        })
    }
}
