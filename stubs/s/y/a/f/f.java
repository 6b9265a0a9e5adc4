// Thin adapter, no logic: the build's minifier wrote the framework's compiled
// statement as s.y.a.f.f, its bindings as f.bindX(...) and executeUpdateDelete as f(). This wraps
// the public SupportSQLiteStatement under those names.
package s.y.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    public final SupportSQLiteStatement f;

    public f(SupportSQLiteStatement statement) {
        this.f = statement;
    }

    public int f() {
        return f.executeUpdateDelete();
    }
}
