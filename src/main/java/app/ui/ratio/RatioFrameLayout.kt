/*
 * Makes a FrameLayout whose wrap_content height follows a fixed 16:9 ratio of its measured width.
 */
package app.ui.ratio

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

open class RatioFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, if ((layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            // Example: a width of 1080 gives 1080 * 9 / 16 = 607 in integer division, so the
            // height is exactly 607 px.
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        })

    }

}
