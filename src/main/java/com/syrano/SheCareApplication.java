package com.syrano;

import android.app.Application;

import app.util.LogTree;
import timber.log.Timber;

/**
 * The app process: plants the crash-log tree once, so Timber's warnings and errors reach the
 * crash log.
 */
public final class SheCareApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Skips planting if a tree is already there, so no log line is written twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new LogTree());
        }
    }
}
