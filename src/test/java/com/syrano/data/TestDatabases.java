package com.syrano.data;

import java.lang.reflect.Field;

/**
 * Closes and forgets the app's one AppDatabase between tests: Robolectric gives every test fresh
 * app storage and closes its SQLite connections, while the instance lives on in a static field.
 */
public final class TestDatabases {

    private TestDatabases() {
    }

    public static void reset() {
        try {
            Field field = AppDatabase.class.getDeclaredField("instance");
            field.setAccessible(true);
            AppDatabase database = (AppDatabase) field.get(null);
            if (database != null) {
                // Close it first, so its connections do not outlive the test's storage.
                database.close();
            }
            // Clearing the field means the next test does not get the closed instance.
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or read, the test fails loudly rather than running on a
            // stale database.
            throw new AssertionError(e);
        }
    }
}
