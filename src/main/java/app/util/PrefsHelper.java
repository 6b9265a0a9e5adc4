/*
 * Writes one value into SharedPreferences, choosing the typed put method from the value's runtime
 * class and committing it with apply.
 */
package app.util;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public final class PrefsHelper {

	public static final PrefsHelper INSTANCE = new PrefsHelper();

	/**
	 * Store as preferences
	 *
	 * @param key   String
	 * @param value Object - Integer, Boolean, Float, Long, String or null
	 */
	public final void putPreference(@NotNull SharedPreferences prefs, @NotNull String key, Object value) {
		if (prefs == null) throw new NullPointerException();
		if (key == null) throw new NullPointerException("key");

		SharedPreferences.Editor edit;
		// Null goes through putString, because a null value has no type to branch on.
		if (value == null || value instanceof String) {
			edit = prefs.edit();
			edit.putString(key, (String) value);
		} else if (value instanceof Integer) {
			edit = prefs.edit();
			edit.putInt(key, (int) value);
		} else if (value instanceof Boolean) {
			edit = prefs.edit();
			edit.putBoolean(key, (boolean) value);
		} else if (value instanceof Float) {
			edit = prefs.edit();
			edit.putFloat(key, (float) value);
		} else if (value instanceof Long) {
			edit = prefs.edit();
			edit.putLong(key, (Long) value);
		} else {
			// Types other than these, such as Double, throw before any edit is opened.
			throw new UnsupportedOperationException("Not yet implemented");
		}
		// apply writes the change to disk asynchronously and returns at once.
		edit.apply();
	}

}
