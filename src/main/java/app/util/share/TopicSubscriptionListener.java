package app.util.share;

import android.content.SharedPreferences;

import app.util.PrefsHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.jetbrains.annotations.NotNull;

/**
 * Stores the result of the topic subscription task as the subscribed flag.
 */

public final class TopicSubscriptionListener<TResult> implements OnCompleteListener<Void> {

	public final SharedPreferences preferences;

	public TopicSubscriptionListener(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	@Override
	public final void onComplete(@NotNull Task<Void> task) {
		if (task == null) throw new NullPointerException("task");

		// Stores whatever task.isSuccessful() returns under "topic_subscribed"; it must be one of the types
		// putPreference accepts.
		PrefsHelper.INSTANCE.putPreference(preferences, "topic_subscribed", task.isSuccessful());
	}

}
