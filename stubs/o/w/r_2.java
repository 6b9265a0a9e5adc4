// Thin adapter (GUIDE rule 4), no logic: the build's minifier wrote Kotlin's EmptySet as o.w.r_2
// and its INSTANCE as f; the generated adapters pass it as "no qualifier annotations".
package o.w;

import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class r_2 {
    @SuppressWarnings("unchecked")
    public static final Set<Annotation> f = (Set<Annotation>) (Set<?>) EmptySet.INSTANCE;

    private r_2() {
    }
}
