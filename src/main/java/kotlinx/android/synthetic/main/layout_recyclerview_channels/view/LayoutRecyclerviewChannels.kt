// What the kotlin-android-extensions plugin generates for layout layout_recyclerview_channels: the
// views ChannelsAdapter uses, looked up by id under a row's view.
package kotlinx.android.synthetic.main.layout_recyclerview_channels.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.syrano.shecare.R

/**
 * Each read runs findViewById again under the receiver; nothing is cached between reads, so a row
 * binding pays one lookup per read.
 */
val View.textViewTitle: TextView
    get() = findViewById(R.id.textViewTitle)

val View.textViewDescription: TextView
    get() = findViewById(R.id.textViewDescription)

val View.checkBox: CheckBox
    get() = findViewById(R.id.checkBox)

val View.linearLayoutChannel: LinearLayout
    get() = findViewById(R.id.linearLayoutChannel)
