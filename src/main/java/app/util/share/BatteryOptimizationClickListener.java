package app.util.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * Asks the system to exempt the app from battery optimizations when clicked.
 */

public final class BatteryOptimizationClickListener implements View.OnClickListener {

	/**
	 * Held until the listener is dropped, so the activity lives as long as the view that holds it.
	 */
	public final Activity activity;

	public BatteryOptimizationClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Request code the activity sees in onActivityResult.
		int REQUEST_IGNORE_BATTERY_OPTIMIZATION_CALLBACK = 100;

		// Not a runtime permission: the exemption is asked for through the system's dialog.
		Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.getPackageName()));
		activity.startActivityForResult(intent, REQUEST_IGNORE_BATTERY_OPTIMIZATION_CALLBACK);
	}
}
