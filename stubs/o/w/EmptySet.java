// Thin adapter (GUIDE rule 4), no logic: Kotlin's EmptySet under the minifier's package o.w, typed
// as the "no qualifier annotations" set that the generated adapters pass to Moshi.
package o.w;

import java.lang.annotation.Annotation;
import java.util.Set;

public final class EmptySet {
    public static final Set<Annotation> INSTANCE = r_2.f;

    private EmptySet() {
    }
}
