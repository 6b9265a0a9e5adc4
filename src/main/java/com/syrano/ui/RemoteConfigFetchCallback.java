/*
 * Logs a failed Remote Config fetch-and-activate through Timber and ignores success; one shared
 * instance, built in the static initializer, is the completion listener MainActivity registers.
 */
package com.syrano.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class RemoteConfigFetchCallback<TResult> implements OnCompleteListener<Boolean> {
    public static final RemoteConfigFetchCallback instance;

    @Override
    public final void onComplete(Task<Boolean> task) {
        // A successful task logs nothing, whether or not it activated new values.
        if (!task.isSuccessful()) {
            String message = "Remote Config Fetch failed " + task.getException();
            Timber.e(message, new Object[0]);
        }
    }

    static {
        RemoteConfigFetchCallback callback = new RemoteConfigFetchCallback();
        instance = callback;
    }
}
