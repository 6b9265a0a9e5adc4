// What the kotlin-android-extensions plugin generates for layout layout_recyclerview_images:
// the views QueueAdapter uses, looked up by id in an item view.
package kotlinx.android.synthetic.main.layout_recyclerview_images.view

import android.view.View
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.syrano.shecare.R

/**
 * Both views come from the card slider library; each read looks them up again.
 */
val View.viewPager: CardSliderViewPager
    get() = findViewById(R.id.viewPager)

val View.indicator: CardSliderIndicator
    get() = findViewById(R.id.indicator)
