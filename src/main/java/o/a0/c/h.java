package o.a0.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics) as the build's minifier named them; each
 * form hands on to the public check it stands for.
 */
public final class h {

    private h() {
    }

    /** A non-null parameter was null: throws the NullPointerException that names it. */
    public static void a(String parameterName) {
        // Always throws: null fails the check, and the exception names parameterName.
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** A platform call's result that must not be null. */
    public static void a(Object value, String expression) {
        // Throws a NullPointerException naming expression when value is null; otherwise returns.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
