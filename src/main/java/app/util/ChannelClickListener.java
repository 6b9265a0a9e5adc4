package app.util;

import app.main.util.listeners.OnChannelClickListener;

/**
 * The channel-row listener (OnChannelClickListener) under the name ChannelsAdapter takes it by.
 */
public interface ChannelClickListener extends OnChannelClickListener {
}
