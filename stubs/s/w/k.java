// Thin adapter, no logic: Room's RoomDatabase as the build's minifier wrote it, with
// the members the DAOs call by letters (b assertNotSuspendingTransaction, c beginTransaction,
// e endTransaction, h setTransactionSuccessful). A database that DAOs in that form use extends it.
package s.w;

import androidx.room.RoomDatabase;

public abstract class k extends RoomDatabase {

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void e() {
        endTransaction();
    }

    public final void h() {
        setTransactionSuccessful();
    }
}
