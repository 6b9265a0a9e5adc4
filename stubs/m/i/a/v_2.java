// Thin adapter, no logic: the build's minifier wrote Moshi's JsonWriter as m.i.a.v_2
// and its members by letters (f beginObject, b name, j endObject). Each call hands on to the real
// writer; its IOException passes through unchanged.
package m.i.a;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class v_2 {
    public final JsonWriter writer;

    public v_2(JsonWriter writer) {
        this.writer = writer;
    }

    public void f() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw q.rethrow(e);
        }
    }

    public void b(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw q.rethrow(e);
        }
    }

    public void j() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw q.rethrow(e);
        }
    }
}
