/*
 * Routes app launch by reading a stored "first_time" flag from the "AppPreference" preferences. A
 * first launch goes to the welcome screen and later launches go to the main screen, after which
 * this screen closes. When the launch intent's extras have type "post" and an "_id", that id is
 * forwarded to the main screen as "queueId".
 */
package com.syrano;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrano.ui.MainActivity;
import com.syrano.ui.welcome.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing true as the default means a missing "first_time" key counts as a first launch,
        // so a fresh install lands on the welcome screen.
        final Boolean firstTime = getPreference(true);

        Intent intentToBegin;

        // A null result is also treated as a first launch.
        if (firstTime != null ? firstTime : true) {
            intentToBegin = new Intent(this, WelcomeActivity.class);
        }
        else {
            intentToBegin = new Intent(this, MainActivity.class);
            // Only the "post" type forwards data: extras type="post", _id="abc" give MainActivity
            // the extra queueId="abc", while any other type opens it with no extra.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")
                    && getIntent().getExtras() != null
                    && "post".equals(getIntent().getExtras().getString("type"))) {
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("_id")) {
                    final Bundle extras = getIntent().getExtras();
                    intentToBegin.putExtra("queueId", extras != null ? extras.getString("_id") : null);
                }
            }
        }
        // Calling finish right after starting the target drops this screen from the back stack, so
        // Back does not return to it.
        startActivity(intentToBegin);
        finish();
    }

    // Generic preference read specialised for Boolean; only the Boolean branch is ever taken.
    private Boolean getPreference(final Boolean defaultValue) {
        SharedPreferences sharedPref = getSharedPreferences("AppPreference", Context.MODE_PRIVATE);
        // Each branch below compares this class with one preference type and reads "first_time"
        // with the matching SharedPreferences getter.
        final KClass<Boolean> klass = Reflection.getOrCreateKotlinClass(Boolean.class);
        Object fallback = defaultValue;
        if (Intrinsics.areEqual(klass, Reflection.getOrCreateKotlinClass(String.class))) {
            if (!(fallback instanceof String)) {
                fallback = null;
            }
            return (Boolean) (Object) sharedPref.getString("first_time", (String) fallback);
        }
        if (Intrinsics.areEqual(klass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            if (!(fallback instanceof Integer)) {
                fallback = null;
            }
            final Integer n = (Integer) fallback;
            return (Boolean) (Object) sharedPref.getInt("first_time", (n != null) ? n : -1);
        }
        if (Intrinsics.areEqual(klass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            // A null default becomes false, while the caller's true passes through unchanged.
            return sharedPref.getBoolean("first_time", (defaultValue != null) ? defaultValue : false);
        }
        if (Intrinsics.areEqual(klass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            if (!(fallback instanceof Float)) {
                fallback = null;
            }
            final Float n2 = (Float) fallback;
            return (Boolean) (Object) sharedPref.getFloat("first_time", (n2 != null) ? n2 : -1.0f);
        }
        if (Intrinsics.areEqual(klass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            if (!(fallback instanceof Long)) {
                fallback = null;
            }
            final Long n3 = (Long) fallback;
            return (Boolean) (Object) sharedPref.getLong("first_time", (n3 != null) ? n3 : -1L);
        }
        // A class that matches none of the five getters fails here.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
