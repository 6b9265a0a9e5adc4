// What the kotlin-android-extensions plugin generates for layout layout_recyclerview_unknown:
// the views QueueAdapter uses, looked up by id in an item view. Every item layout has these ids.
package kotlinx.android.synthetic.main.layout_recyclerview_unknown.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.syrano.shecare.R

val View.cardView: CardView
    get() = findViewById(R.id.cardView)

val View.imageViewBookmark: ImageView
    get() = findViewById(R.id.imageViewBookmark)

val View.imageViewMore: ImageView
    get() = findViewById(R.id.imageViewMore)

val View.imageViewShare: ImageView
    get() = findViewById(R.id.imageViewShare)

/**
 * Each read repeats the lookup, so a holder that binds often reads it once.
 */
val View.recyclerViewChannels: RecyclerView
    get() = findViewById(R.id.recyclerViewChannels)

/**
 * Also declared for text_background with the same receiver; a file importing both packages must
 * tell them apart by an import alias.
 */
val View.textViewPostDescription: TextView
    get() = findViewById(R.id.textViewPostDescription)

val View.textViewTimeStamp: TextView
    get() = findViewById(R.id.textViewTimeStamp)
