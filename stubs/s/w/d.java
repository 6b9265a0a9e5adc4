// Thin adapter, no logic: Room's EntityDeletionOrUpdateAdapter as the build's
// minifier wrote it (c = createQuery, a(stmt, value) = bind, a() = acquire, a(stmt) = release).
// The statement travels under its wrapper s.y.a.f.f.
package s.w;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import s.y.a.f.f;

public abstract class d<T> extends EntityDeletionOrUpdateAdapter<T> {

    public d(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void a(f stmt, T value);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement stmt, T value) {
        a(new f(stmt), value);
    }

    public final f a() {
        return new f(acquire());
    }

    public final void a(f stmt) {
        release(stmt.f);
    }
}
