// Thin adapter, no logic: the build's minifier wrote Moshi's JsonAdapter as m.i.a.l.
// It IS a com.squareup.moshi.JsonAdapter, so Moshi uses the app's generated adapters that extend
// it; the real reader and writer are handed to them under their short-named wrappers q and v_2.
package m.i.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public abstract class l<T> extends JsonAdapter<T> {

    public abstract T fromJson(q reader);

    public abstract void toJson(v_2 writer, T value);

    @Override
    public final T fromJson(JsonReader reader) {
        return fromJson(new q(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) {
        toJson(new v_2(writer), value);
    }

    /** An adapter that Moshi made, under the short name. */
    static <T> l<T> of(final JsonAdapter<T> adapter) {
        return new l<T>() {
            @Override
            public T fromJson(q reader) {
                try {
                    return adapter.fromJson(reader.reader);
                } catch (IOException e) {
                    throw q.rethrow(e);
                }
            }

            @Override
            public void toJson(v_2 writer, T value) {
                try {
                    adapter.toJson(writer.writer, value);
                } catch (IOException e) {
                    throw q.rethrow(e);
                }
            }

            @Override
            public String toString() {
                return adapter.toString();
            }
        };
    }
}
