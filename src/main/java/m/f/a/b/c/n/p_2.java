package m.f.a.b.c.n;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.squareup.moshi.Types;

/**
 * Static helpers that the build's minifier merged under one name: library calls (handed on) and
 * the app's own top-level functions, each form kept apart by its parameters.
 */
public final class p_2 {

    private p_2() {
    }

    /** Moshi's parameterized type, such as List of Attachments. */
    public static ParameterizedType a(Type rawType, Type[] typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    /** Null-safe equality. */
    public static boolean e(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
