package app.util.share;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * Requests the permission to ignore battery optimizations when clicked.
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
		// Request code the activity sees in onRequestPermissionsResult.
		int REQUEST_IGNORE_BATTERY_OPTIMIZATION_CALLBACK = 100;

		ActivityCompat.requestPermissions((Activity) activity, new String[]{"android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"}, REQUEST_IGNORE_BATTERY_OPTIMIZATION_CALLBACK);
	}
}
