package app.main.util.listeners;

import com.syrano.data.model.QChannels;

/**
 * Told when a channel row is tapped; the channel's enabled flag holds whether it was ticked at the
 * tap. app.util.ChannelClickListener is this listener under the name ChannelsAdapter uses.
 */
public interface OnChannelClickListener {
    /**
     * position is the tapped row's place in the list.
     */
    void onChannelClick(QChannels channel, int position);
}
