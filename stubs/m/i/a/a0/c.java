// Thin adapter, no logic: the build's minifier wrote Moshi's internal Util as
// m.i.a.a0.c (b unexpectedNull, a missingProperty, c_3 DEFAULT_CONSTRUCTOR_MARKER), called with the
// short-named reader q.
package m.i.a.a0;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import m.i.a.q;

public final class c {
    public static final Class<?> c_3 = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private c() {
    }

    public static JsonDataException b(String propertyName, String jsonName, q reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.reader);
    }

    public static JsonDataException a(String propertyName, String jsonName, q reader) {
        return Util.missingProperty(propertyName, jsonName, reader.reader);
    }
}
