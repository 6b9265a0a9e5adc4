/*
 * Fills the about screen's version line with this package's own versionName, read from the package
 * manager and passed into the about_version string. It falls back to "?" when the lookup throws
 * NameNotFoundException.
 */
package com.syrano.ui.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrano.shecare.R;

/**
 * Shows the app's name and the version it runs.
 */
public final class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String version;
        try {
            // Flag 0 requests no extra package details; only versionName is read.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        ((TextView) findViewById(R.id.textViewAboutVersion)).setText(getString(R.string.about_version, version));
    }
}
