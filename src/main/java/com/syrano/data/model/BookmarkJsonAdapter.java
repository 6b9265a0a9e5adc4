package com.syrano.data.model;

import java.lang.reflect.Constructor;
import java.util.Collections;

import m.i.a.a0.c;
import m.i.a.l;
import com.squareup.moshi.JsonDataException;
import m.i.a.q;
import m.i.a.v_2;
import m.i.a.y_2;

import o.a0.c.h;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u001a\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0016\u001a\u00020\rH\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"
        , d2 = {
        "Lcom/syrano/data/model/BookmarkJsonAdapter;",
        "Lcom/squareup/moshi/JsonAdapter;", "Lcom/syrano/data/model/Bookmark;"
        , "moshi"
        , "Lcom/squareup/moshi/Moshi;"
        , "(Lcom/squareup/moshi/Moshi;)V"
        , "constructorRef", "Ljava/lang/reflect/Constructor;"
        , "intAdapter", ""
        , "options", "Lcom/squareup/moshi/JsonReader$Options;"
        , "stringAdapter", ""
        , "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;"
        , "toJson", ""
        , "writer", "Lcom/squareup/moshi/JsonWriter;"
        , "value", "toString", "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class BookmarkJsonAdapter
        extends l<Bookmark> {
    /** The constructor Moshi looks up for the model's @JsonClass(generateAdapter = true). */
    public BookmarkJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new y_2(moshi));
    }

    public volatile Constructor<Bookmark> constructorRef;
    public final q.a options;
    public final l<Integer> intAdapter;
    public final l<String> stringAdapter;

    public BookmarkJsonAdapter(y_2 moshi) {
        super();
        if (moshi == null) {
            h.a("moshi");
            throw null;
        } else {
            q.a options = q.a.a("id", "queue_id");
            h.a(options, "JsonReader.Options.of(\"id\", \"queue_id\")");
            this.options = options;
            this.intAdapter = moshi.a(Integer.TYPE, Collections.emptySet(), "id");
            this.stringAdapter = moshi.a(String.class, Collections.emptySet(), "queue_id");
        }
    }

    public Bookmark fromJson(q reader) {
        try {
            if (reader == null) {
                h.a("reader");
                throw null;
            } else {
                reader.f();
                String queue_id = (String) null;
                int id = 0;
                int mask0 = -1;

                while (reader.m()) {
                    switch (reader.a(this.options)) {
                        case -1:
                            reader.D();
                            reader.E();
                            break;
                        case 0:
                            Integer idValue = (Integer) this.intAdapter.fromJson(reader);
                            if (idValue == null) {
                                JsonDataException idError = c.b("id", "id", reader);
                                h.a(idError, "Util.unexpectedNull(\"id\", \"id\", reader)");
                                throw idError;
                            }

                            id = idValue.intValue();
                            mask0 &= -2;
                            break;
                        case 1:
                            queue_id = (String) this.stringAdapter.fromJson(reader);
                            if (queue_id == null) {
                                JsonDataException queueIdError = c.b("queue_id", "queue_id", reader);
                                h.a(queueIdError, "Util.unexpectedNull(\"que\u2026      \"queue_id\", reader)");
                                throw queueIdError;
                            }

                            mask0 &= -3;
                    }
                }

                reader.i();
                Constructor<Bookmark> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = Bookmark.class.getDeclaredConstructor(new Class[]{Integer.TYPE, String.class, Integer.TYPE, c.c_3});
                    this.constructorRef = localConstructor;
                    h.a(localConstructor, "Bookmark::class.java.get\u2026his.constructorRef = it }");
                }

                Object[] args = new Object[]{id, queue_id, mask0, null};
                Object instance = localConstructor.newInstance(args);
                h.a(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                return (Bookmark) instance;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void toJson(v_2 writer, Bookmark value) {
        if (writer == null) {
            h.a("writer");
            throw null;
        } else if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.f();
            writer.b("id");
            this.intAdapter.toJson(writer, value.getId());
            writer.b("queue_id");
            this.stringAdapter.toJson(writer, value.getQueue_id());
            writer.j();
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(37);
        h.a(builder, "StringBuilder(capacity).\u2026builderAction).toString()");
        builder.append("GeneratedJsonAdapter(");
        builder.append("Bookmark");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
