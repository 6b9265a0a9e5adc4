package r.a.a.a;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil as the build's minifier named it: the column lookup of generated DAO code.
 */
public final class a {

    private a() {
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name) */
    public static int a(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the cursor has no such column, where getColumnIndex
        // would return -1.
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
