package com.syrano.ui;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.syrano.data.TestDatabases;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Forgets what earlier tests' apps left in static fields of libraries: Robolectric gives each test a
 * new Application and fresh storage, while these caches would hand the new app the old ones.
 */
final class FreshApp {

    private FreshApp() {
    }

    /**
     * Must run before the new app creates its first view model or asks FileProvider for an
     * address.
     */
    static void forgetEarlierApps() {
        try {
            // The factory of every AndroidViewModel keeps the first Application it was given.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            // The field is static, so both the target and the new value are null.
            factory.set(null, null);
            // FileProvider keeps each authority's folders, which were the earlier app's.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // These field names are library internals; if one is renamed the test fails here
            // instead of reusing the old app.
            throw new AssertionError(e);
        }
        // A database opened again for the earlier app by work it left running.
        TestDatabases.reset();
    }
}
