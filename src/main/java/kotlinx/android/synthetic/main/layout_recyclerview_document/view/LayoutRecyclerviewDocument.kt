// What the kotlin-android-extensions plugin generates for layout layout_recyclerview_document:
// the views QueueAdapter uses, looked up by id in an item view.
package kotlinx.android.synthetic.main.layout_recyclerview_document.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.syrano.shecare.R

/**
 * The receiver must be the item view: ids repeat in every row, and a lookup finds the first match
 * below it.
 */
val View.frameLayoutPost: FrameLayout
    get() = findViewById(R.id.frameLayoutPost)

val View.imageViewDocumentThumbnail: ImageView
    get() = findViewById(R.id.imageViewDocumentThumbnail)

val View.textViewDocumentName: TextView
    get() = findViewById(R.id.textViewDocumentName)
