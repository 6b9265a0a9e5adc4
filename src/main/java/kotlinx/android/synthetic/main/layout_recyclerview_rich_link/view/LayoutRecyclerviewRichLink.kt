// What the kotlin-android-extensions plugin generates for layout layout_recyclerview_rich_link:
// the view QueueAdapter uses, looked up by id in an item view.
package kotlinx.android.synthetic.main.layout_recyclerview_rich_link.view

import android.view.View
import com.syrano.shecare.R
import com.syrano.valsarel.ValsaRelViewSyrano

/**
 * The preview card an item binds with setLink; each read looks it up again.
 */
val View.richLinkView: ValsaRelViewSyrano
    get() = findViewById(R.id.richLinkView)
