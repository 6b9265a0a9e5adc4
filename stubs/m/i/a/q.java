// Thin adapter, no logic: the build's minifier wrote Moshi's JsonReader as m.i.a.q
// and its members by letters (f beginObject, m hasNext, a selectName, D skipName, E skipValue,
// i endObject). Each call hands on to the real reader; its IOException passes through unchanged.
package m.i.a;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class q {
    public final JsonReader reader;

    public q(JsonReader reader) {
        this.reader = reader;
    }

    /** JsonReader.Options under its short name. */
    public static final class a {
        public final JsonReader.Options options;

        private a(JsonReader.Options options) {
            this.options = options;
        }

        public static a a(String... names) {
            return new a(JsonReader.Options.of(names));
        }
    }

    public void f() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public boolean m() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public int a(a options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void D() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void E() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void i() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
