package app.channels;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The stored channel set: the ids of the channels the user ticked, kept in the app's preferences.
 * The feed's requests send it and the channels list shows it.
 */
public final class ObjectsEquality {
    public static final String PREFERENCES = "AppPreference";
    public static final String KEY_CHANNELS = "channels";

    private ObjectsEquality() {
    }

    /** The chosen channel ids; empty when none is chosen. */
    public static Set<String> getChannels(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // The set from preferences must not be changed in place, so it is copied; setChannelChosen
        // edits this copy before writing it back.
        return new HashSet<>(preferences.getStringSet(KEY_CHANNELS, new HashSet<String>()));
    }

    /** Adds the channel to the chosen set, or takes it out. */
    public static void setChannelChosen(Context context, String channelId, boolean chosen) {
        Set<String> channels = getChannels(context);
        if (chosen) {
            channels.add(channelId);
        } else {
            channels.remove(channelId);
        }
        // apply writes to disk later, but a getChannels right after already sees the new set in
        // memory.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putStringSet(KEY_CHANNELS, channels).apply();
    }
}
