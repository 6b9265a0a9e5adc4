// Thin adapter, no logic: Room's EntityInsertionAdapter as the build's minifier wrote
// it (c = createQuery, a(stmt, value) = bind, a(value) = insert), so the DAOs' binding code keeps its
// short names. The statement reaches bind under its wrapper s.y.a.f.f.
package s.w;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import s.y.a.f.f;

public abstract class e<T> extends EntityInsertionAdapter<T> {

    public e(RoomDatabase database) {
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

    public final void a(T entity) {
        insert(entity);
    }
}
