/*
 * Binds a fixed list of tag strings to a RecyclerView: each position inflates layout_tag_item and
 * shows the tag at that index.
 */
package app.channels.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrano.shecare.R

/**
 * The channel tags of a post, one chip each, in the row under the post's text.
 */
class TagsAdapter(private val tags: List<String>) : RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {

    class TagViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        /**
         * The cast requires the root of layout_tag_item to be a TextView; any other root throws
         * ClassCastException here.
         */
        val textView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_tag_item, parent, false) as TextView
        return TagViewHolder(textView)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.textView.text = tags[position]
    }

    /**
     * The list is fixed when the adapter is built, so the count changes only with a new adapter.
     */
    override fun getItemCount(): Int = tags.size
}
