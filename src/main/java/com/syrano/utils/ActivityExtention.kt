package com.syrano.utils

import android.app.Activity
import android.widget.Toast
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrano.shecare.R
import m.f.a.b.c.n.p_2

/** Opens an address in the browser. */
fun Activity.openWebURL(url: String) {
    p_2.a(this, url)
}

/**
 * Runs a feature of the app when the remote config has it switched on (its key is the feature's
 * code, such as "pfv" or "upc"); otherwise tells the user the feature is not available.
 */
fun Activity.validateMobileFeature(feature: String, block: () -> Unit) {
    // A key with no fetched or default value reads as false, so the feature stays off.
    if (FirebaseRemoteConfig.getInstance().getBoolean(feature)) {
        block()
    } else {
        Toast.makeText(this, getString(R.string.feature_not_available), Toast.LENGTH_SHORT).show()
    }
}
