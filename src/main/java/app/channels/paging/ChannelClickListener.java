/*
 * Handles a click on one channel row. It copies the row checkbox's checked state into the
 * channel's enabled flag, then passes the channel and its stored row position to the given
 * channel-click listener.
 */
package app.channels.paging;

import android.view.View;
import android.widget.CheckBox;

import com.syrano.data.model.QChannels;

import com.syrano.ResourceIds;

public final class ChannelClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // The checkbox is looked up through the held view holder when the click happens, so its
        // state is read at click time rather than captured at construction.
        this.channel.setEnabled(((CheckBox) this.holder.itemView.findViewById(ResourceIds.checkBox)).isChecked());
        this.listener.onChannelClick(this.channel, this.position);
    }

    public ChannelClickListener(ChannelsAdapter.ChannelsViewHolder viewHolder,QChannels channel, app.main.util.listeners.OnChannelClickListener listener, int position) {
        this.holder = viewHolder;
        this.channel = channel;
        this.listener = listener;
        this.position = position;
    }

    public final ChannelsAdapter.ChannelsViewHolder holder;
    public final QChannels channel;
    public final app.main.util.listeners.OnChannelClickListener listener;
    public final int position;
}
