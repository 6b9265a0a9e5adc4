// Thin adapter, no logic: the build's minifier wrote Moshi as m.i.a.y_2 (a(...) = adapter(...)).
// It wraps the real Moshi; the adapters it returns are Moshi's own under the short name l.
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

    public <T> l<T> a(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return l.of(moshi.<T>adapter(type, annotations, fieldName));
    }
}
