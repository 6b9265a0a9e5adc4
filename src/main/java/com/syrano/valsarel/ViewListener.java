package com.syrano.valsarel;

import app.valsarel.LoadOutcomeCallback;

/**
 * Told how loading a link preview ended: onSuccess once the page's data is shown, onError when it
 * could not be fetched. The load path reports to it under LoadOutcomeCallback's names as well.
 */
public interface ViewListener extends LoadOutcomeCallback {

    @Override
    void onSuccess(boolean status);

    @Override
    void onError(Exception e);

    /**
     * Forwards LoadOutcomeCallback's success call, so an implementer writes only onSuccess and
     * onError.
     */
    @Override
    default void onResult(boolean result) {
        onSuccess(result);
    }
}
