/*
 * Draws a carousel of card pages where the page nearest the centre is full size and fully opaque
 * and outer pages shrink and fade. The constructor works out one fixed offset from the pager's
 * padding and the screen width. For each page, transformPage measures its distance from that
 * offset and uses lerp to blend scale, elevation and alpha between the pager's small values and
 * its full values.
 */
package app.cardslider

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.github.islamkhsh.CardSliderViewPager
import kotlin.math.abs

class CardSliderTransformer(private val viewPager: CardSliderViewPager) : ViewPager2.PageTransformer {

    /**
     * Offset subtracted from each page position, so the page counts as centred when position
     * equals this value rather than 0.
     */
    private val centerRatio: Float

    init {
        val wm = viewPager.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)

        // Example: 100 px padding on each side and a 1080 px screen give total 200, centralWidth
        // 100 and a ratio of 100 / 880, about 0.114.
        val total = viewPager.paddingEnd + viewPager.paddingStart
        val centralWidth = total / 2
        val halfCard = centralWidth.toFloat() / (size.x - total)

        centerRatio = halfCard
    }

    override fun transformPage(page: View, position: Float) {

        // A NaN position would carry NaN into scale, alpha and elevation, so the page is left as
        // it is.
        if (position.isNaN())
            return

        val positionFromCenter = abs(position - centerRatio)

        when {
            // From one full page away outward, every page gets the same small scale, minimum
            // shadow and small alpha.
            positionFromCenter >= 1 -> {
                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    ViewCompat.setElevation(page, viewPager.minShadow)
                    page.scaleY = viewPager.smallScaleFactor
                    page.scaleX = 1f
                } else {
                    page.scaleY = 1f
                    page.scaleX = viewPager.smallScaleFactor
                    ViewCompat.setElevation(page, viewPager.minShadow)
                }
                page.alpha = viewPager.smallAlphaFactor
            }
            else -> {
                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    ViewCompat.setElevation(page, lerp(viewPager.minShadow, viewPager.baseShadow, positionFromCenter))
                    // With smallScaleFactor 0.8 and a distance of 0.25, this gives (0.8 - 1) *
                    // 0.25 + 1 = 0.95. Only the axis across the scroll direction is scaled.
                    page.scaleY = lerp(viewPager.smallScaleFactor, 1f, positionFromCenter)
                    page.scaleX = 1f
                } else {
                    page.scaleY = 1f
                    page.scaleX = lerp(viewPager.smallScaleFactor, 1f, positionFromCenter)
                    ViewCompat.setElevation(page, lerp(viewPager.minShadow, viewPager.baseShadow, positionFromCenter))
                }
                page.alpha = lerp(viewPager.smallAlphaFactor, 1f, positionFromCenter)
            }
        }

    }

    // goes from b at t = 0 to a at t = 1
    fun lerp(a: Float, b: Float, t: Float): Float {
        return (a - b) * t + b
    }

}
