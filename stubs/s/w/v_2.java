// Thin adapter, no logic: Room's SharedSQLiteStatement as the build's minifier wrote
// it (c = createQuery, a() = acquire, a(stmt) = release), with the statement under its wrapper
// s.y.a.f.f.
package s.w;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import s.y.a.f.f;

public abstract class v_2 extends SharedSQLiteStatement {

    public v_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final f a() {
        return new f(acquire());
    }

    public final void a(f stmt) {
        release(stmt.f);
    }
}
