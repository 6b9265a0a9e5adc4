package com.syrano.valsarel;

import app.valsarel.MetaDataCallback2;

/**
 * Told how loading a link preview ended: onSuccess once the page's data is shown, onError when it
 * could not be fetched. The load path reports to it under MetaDataCallback2's names as well.
 */
public interface ViewListener extends MetaDataCallback2 {

    @Override
    void onSuccess(boolean status);

    @Override
    void onError(Exception e);

    @Override
    default void onResult(boolean result) {
        onSuccess(result);
    }
}
