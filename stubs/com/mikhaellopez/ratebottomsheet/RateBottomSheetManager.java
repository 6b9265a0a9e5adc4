// Stand-in for com.mikhaellopez:ratebottomsheet (not served by any registry): the rate prompt's
// settings, its launch and install counters in the "rate_bottom_sheet_pref" preferences, and the
// rule that says when the prompt is due.
package com.mikhaellopez.ratebottomsheet;

import android.content.Context;
import android.content.SharedPreferences;

public final class RateBottomSheetManager {

    static final String PREFERENCES = "rate_bottom_sheet_pref";
    static final String INSTALL_DATE = "pref_rate_install_days";
    static final String LAUNCH_TIMES = "pref_rate_cpt_launch_times";
    static final String REMIND_DATE = "pref_rate_remind_interval";
    static final String AGREE_SHOW = "pref_rate_is_agree_show_bottom_sheet";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    static int installDays = 10;
    static int launchTimes = 10;
    static int remindInterval = 2;
    static boolean showAskBottomSheet = true;
    static boolean showLaterButton = true;
    static boolean debugForceOpenEnable = false;

    private final SharedPreferences preferences;

    public RateBottomSheetManager(Context context) {
        this.preferences = preferences(context);
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public RateBottomSheetManager setInstallDays(int days) {
        installDays = days;
        return this;
    }

    public RateBottomSheetManager setLaunchTimes(int times) {
        launchTimes = times;
        return this;
    }

    public RateBottomSheetManager setRemindInterval(int days) {
        remindInterval = days;
        return this;
    }

    public RateBottomSheetManager setShowAskBottomSheet(boolean show) {
        showAskBottomSheet = show;
        return this;
    }

    public RateBottomSheetManager setShowLaterButton(boolean show) {
        showLaterButton = show;
        return this;
    }

    public RateBottomSheetManager setDebugForceOpenEnable(boolean force) {
        debugForceOpenEnable = force;
        return this;
    }

    /** Counts this launch, and stores the install date on the first one. */
    public void monitor() {
        SharedPreferences.Editor editor = preferences.edit();
        if (preferences.getLong(INSTALL_DATE, 0L) == 0L) {
            editor.putLong(INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(LAUNCH_TIMES, preferences.getInt(LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    /** Due when the user has not declined, enough launches and days have passed, and no reminder is pending. */
    boolean shouldShowRateBottomSheet() {
        return debugForceOpenEnable
                || (preferences.getBoolean(AGREE_SHOW, true)
                && preferences.getInt(LAUNCH_TIMES, 0) >= launchTimes
                && isOverDate(preferences.getLong(INSTALL_DATE, 0L), installDays)
                && isOverDate(preferences.getLong(REMIND_DATE, 0L), remindInterval));
    }

    private static boolean isOverDate(long date, int days) {
        return System.currentTimeMillis() - date >= days * DAY_MILLIS;
    }
}
