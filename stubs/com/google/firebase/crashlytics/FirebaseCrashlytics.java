// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which needs the
// app's Firebase project: the crash log lines are written to the log under "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Adds a line to the crash log. */
    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
