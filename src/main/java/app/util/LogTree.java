package app.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Timber tree that forwards every log above debug priority
 * to the Crashlytics log.
 */

public final class LogTree extends Timber.Tree {

	@Override
	public void log(int priority, String tag, String message, Throwable t) {
		if (message == null) throw new NullPointerException("message");

		// Verbose and debug lines are dropped; only info and above reach Crashlytics.
		if (priority == Log.VERBOSE || priority == Log.DEBUG) {
			return;
		}

		FirebaseCrashlytics.getInstance().log("tag:" + tag + " :::: \nmessage:" + message);

		if (t != null) {
			t.getMessage();
			t.getLocalizedMessage();
		}
	}
}
