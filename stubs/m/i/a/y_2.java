// Thin adapter, no logic: the build's minifier wrote Moshi as m.i.a.y_2 (a = its
// Builder, a(...) = adapter(...)). It wraps the real Moshi; the adapters it returns are Moshi's own
// under the short name l.
package m.i.a;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class y_2 {
    public final Moshi moshi;

    public y_2(Moshi moshi) {
        this.moshi = moshi;
    }

    public y_2(a builder) {
        this(builder.builder.build());
    }

    /** Moshi.Builder under its short name. */
    public static final class a {
        public final Moshi.Builder builder = new Moshi.Builder();
    }

    public <T> l<T> a(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return l.of(moshi.<T>adapter(type, annotations, fieldName));
    }

    public <T> l<T> a(Class<T> type) {
        return l.of(moshi.adapter(type));
    }
}
