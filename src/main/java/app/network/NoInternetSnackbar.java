/*
 * Registers a callback for internet-capable networks as soon as it is built, then calls update()
 * once so the current state shows at once. Each available or lost event is posted to the UI
 * thread. There update() rereads the active network, tells the optional listener, and either hides
 * the snackbar or replaces it with a new one. When the activity is a LifecycleOwner, pausing or
 * destroying it calls stop(), which unregisters the callback and hides the snackbar; otherwise
 * only an explicit stop() ends the watch.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a snackbar while the device has no network: its message tells plain loss from airplane
 * mode, and its action opens the matching settings screen (or only dismisses it). Watches the
 * network from construction until the activity pauses.
 */
public final class NoInternetSnackbar {

	public final Activity activity;
	public final ViewGroup parent;
	public final boolean indefinite;
	public final String noInternetConnectionMessage;
	public final String onAirplaneModeMessage;
	public final String snackbarActionText;
	public final boolean showActionToDismiss;
	public final String snackbarDismissActionText;
	/** Told each change of connectivity (true when connected); may be null. */
	public BooleanCallback listener;

	private final ConnectivityManager connectivityManager;
	/**
	 * Both events lead to the same update, which rereads the state itself rather than trusting the
	 * network passed in; the hop to the UI thread is needed because the snackbar is touched there.
	 */
	private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
		@Override
		public void onAvailable(Network network) {
			activity.runOnUiThread(NoInternetSnackbar.this::update);
		}

		@Override
		public void onLost(Network network) {
			activity.runOnUiThread(NoInternetSnackbar.this::update);
		}
	};
	private Snackbar snackbar;
	/**
	 * Guards the unregister so that stop() can run twice, from the observer and from the owner,
	 * without unregistering the callback again; it also turns update() into a no-op after stop.
	 */
	private boolean watching;

	public NoInternetSnackbar(Activity activity, ViewGroup parent, boolean indefinite, String noInternetConnectionMessage,
							  String onAirplaneModeMessage, String snackbarActionText, boolean showActionToDismiss,
							  String snackbarDismissActionText, BooleanCallback listener) {
		this.activity = activity;
		this.parent = parent;
		this.indefinite = indefinite;
		this.noInternetConnectionMessage = noInternetConnectionMessage;
		this.onAirplaneModeMessage = onAirplaneModeMessage;
		this.snackbarActionText = snackbarActionText;
		this.showActionToDismiss = showActionToDismiss;
		this.snackbarDismissActionText = snackbarDismissActionText;
		this.listener = listener;
		this.connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkRequest request = new NetworkRequest.Builder()
				.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
		connectivityManager.registerNetworkCallback(request, networkCallback);
		watching = true;
		if (activity instanceof LifecycleOwner) {
			((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
					// The observer removes itself on the first pause or destroy, so a later resume
					// does not restart watching.
					if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
						source.getLifecycle().removeObserver(this);
						stop();
					}
				}
			});
		}
		update();
	}

	/** Stops watching the network and hides the snackbar. */
	public void stop() {
		if (watching) {
			watching = false;
			connectivityManager.unregisterNetworkCallback(networkCallback);
		}
		if (snackbar != null) {
			snackbar.dismiss();
			snackbar = null;
		}
	}

	private void update() {
		// An update posted to the UI thread before stop() can still run after it; this check keeps
		// it from showing a snackbar again.
		if (!watching) {
			return;
		}
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// The check reads the active network, not the network in the event, so losing one network
		// while another is up counts as connected.
		boolean connected = info != null && info.isConnected();
		if (listener != null) {
			listener.onResult(connected);
		}
		if (connected) {
			if (snackbar != null) {
				snackbar.dismiss();
				snackbar = null;
			}
			return;
		}
		// Airplane mode is read from the global setting, with 0 when it is unset, and it only
		// chooses the message and the settings screen.
		boolean airplaneMode = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
		// A disconnected update dismisses the previous snackbar before building a new one, so this
		// object keeps at most one on screen.
		if (snackbar != null) {
			snackbar.dismiss();
		}
		snackbar = Snackbar.make(parent, airplaneMode ? onAirplaneModeMessage : noInternetConnectionMessage,
				indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
		if (showActionToDismiss) {
			snackbar.setAction(snackbarDismissActionText, v -> snackbar.dismiss());
		} else {
			// The target screen is fixed when the snackbar is built: airplane mode opens its own
			// settings screen, and plain loss opens the wireless settings.
			String settings = airplaneMode ? Settings.ACTION_AIRPLANE_MODE_SETTINGS : Settings.ACTION_WIRELESS_SETTINGS;
			snackbar.setAction(snackbarActionText, v -> activity.startActivity(new Intent(settings)));
		}
		snackbar.show();
	}
}
