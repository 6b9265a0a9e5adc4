package app.ui.main;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.syrano.ui.MainActivity;

/**
 * Success listener that receives the result object and may start a flow on the given activity.
 */
public final class ResolutionListener<ResultT> implements com.google.android.play.core.tasks.OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;
    public final AppUpdateManager client;

    // For status 2, starts the flow with request code 101 for type 1, or else for type 0, when each is available.
    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Both blocks test the same status; the first returns once it has started a flow, so the
        // client is asked to start at most once.
        try {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                this.client.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this.activity, 101);
                return;
            }
        }
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                this.client.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this.activity, 101);
            }
        }
        } catch (IntentSender.SendIntentException e) {
            timber.log.Timber.e(e, "Update flow could not start");
        }
    }

    public ResolutionListener(MainActivity activity, AppUpdateManager client) {
        this.activity = activity;
        this.client = client;
    }
}
