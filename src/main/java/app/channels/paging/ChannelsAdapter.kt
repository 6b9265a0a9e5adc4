/*
 * Shows paged QChannels rows with a title, a description and a checkbox. DIFF_CALLBACK lets the
 * PagedListAdapter update only rows whose _id or contents changed. Each bound row gets the aliased
 * package-local ChannelItemClickListener, built from the view holder, the item, the adapter's
 * listener and the position.
 */
package app.channels.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.ChannelClickListener
import app.channels.paging.ChannelClickListener as ChannelItemClickListener
import com.syrano.data.model.QChannels
import com.syrano.shecare.R
import kotlinx.android.synthetic.main.layout_recyclerview_channels.view.*
import m.f.a.b.c.n.p_2

class ChannelsAdapter(var channelClickListener: ChannelClickListener) : PagedListAdapter<QChannels, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_recyclerview_channels, parent, false)
        return ChannelsViewHolder(view)

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // A null item, such as a paging placeholder, leaves the recycled row with whatever it
        // showed before.
        getItem(position)?.let { q ->

            (viewHolder as ChannelsViewHolder).bindViews(q, channelClickListener, position)

        }

    }

    class ChannelsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bindViews(q: QChannels, channelClickListener: ChannelClickListener, position: Int) {

            view.textViewTitle.text = q.name
            view.textViewDescription.text = q.description

            val set = p_2.a(view.context)

            // The checkbox only shows state and does not take clicks, so taps reach the row's
            // click listener. It is ticked when the set from p_2.a holds this channel's _id.
            view.checkBox.isClickable = false
            view.checkBox.isChecked = set.contains(q._id)

            view.linearLayoutChannel.setOnClickListener(ChannelItemClickListener(this, q, channelClickListener, position))

        }

    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QChannels>() {

            override fun areItemsTheSame(oldItem: QChannels, newItem: QChannels): Boolean {

                // A channel is the same item as long as its _id is.
                return oldItem._id == newItem._id
            }

            override fun areContentsTheSame(oldItem: QChannels, newItem: QChannels): Boolean {

                // Any field change (name, description, ...) redraws the row.
                return oldItem == newItem
            }

        }

    }

}
