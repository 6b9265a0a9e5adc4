// What the kotlin-android-extensions plugin generates for layout layout_recyclerview_text_background:
// the views QueueAdapter uses, looked up by id in an item view.
package kotlinx.android.synthetic.main.layout_recyclerview_text_background.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.syrano.shecare.R

val View.relativeLayoutBackground: RelativeLayout
    get() = findViewById(R.id.relativeLayoutBackground)

/**
 * Declared under the same name for the unknown layout; which one a file uses follows its import.
 */
val View.textViewPostDescription: TextView
    get() = findViewById(R.id.textViewPostDescription)
