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

@Metadata(bv = {1, 0, 3}, d1= "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u001a\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0016\u001a\u00020\rH\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"
        , d2 = {
        "Lcom/syrano/data/model/AttachmentsJsonAdapter;",
        "Lcom/squareup/moshi/JsonAdapter;", "Lcom/syrano/data/model/Attachments;"
        , "moshi"
        , "Lcom/squareup/moshi/Moshi;"
        , "(Lcom/squareup/moshi/Moshi;)V"
        , "constructorRef", "Ljava/lang/reflect/Constructor;"
        , "longAdapter", ""
        , "options", "Lcom/squareup/moshi/JsonReader$Options;"
        , "stringAdapter", ""
        , "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;"
        , "toJson", ""
        , "writer", "Lcom/squareup/moshi/JsonWriter;"
        , "value", "toString", "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class AttachmentsJsonAdapter
        extends l<Attachments> {
    /** The constructor Moshi looks up for the model's @JsonClass(generateAdapter = true). */
    public AttachmentsJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new y_2(moshi));
    }

    public volatile Constructor<Attachments> constructorRef;
    public final q.a options;
    public final l<String> stringAdapter;
    public final l<Long> longAdapter;

    public AttachmentsJsonAdapter(y_2 moshi) {
        super();
        if (moshi == null) {
            h.a("moshi");
            throw null;
        }
        q.a options = q.a.a("link", "name", "size", "type", "thumbnail");
        h.a(options, "JsonReader.Options.of(\"l\u2026type\",\n      \"thumbnail\")");
        this.options = options;
        this.stringAdapter = moshi.a(String.class, Collections.emptySet(), "link");
        this.longAdapter = moshi.a(Long.TYPE, Collections.emptySet(), "size");
    }

    public Attachments fromJson(q reader) {
        try {
            if (reader == null) {
                h.a("reader");
                throw null;
            } else {
                reader.f();
                String link = (String) null;
                String name = (String) null;
                long size = 0L;
                String type = (String) null;
                String thumbnail = (String) null;
                int mask0 = -1;

                Long sizeValue;
                while (reader.m()) {
                    switch (reader.a(this.options)) {
                        case -1:
                            reader.D();
                            reader.E();
                            break;
                        case 0:
                            link = (String) this.stringAdapter.fromJson(reader);
                            if (link == null) {
                                JsonDataException linkError = c.b("link", "link", reader);
                                h.a(linkError, "Util.unexpectedNull(\"link\", \"link\", reader)");
                                throw linkError;
                            }

                            mask0 &= -2;
                            break;
                        case 1:
                            name = (String) this.stringAdapter.fromJson(reader);
                            if (name == null) {
                                JsonDataException nameError = c.b("name", "name", reader);
                                h.a(nameError, "Util.unexpectedNull(\"name\", \"name\", reader)");
                                throw nameError;
                            }

                            mask0 &= -3;
                            break;
                        case 2:
                            sizeValue = (Long) this.longAdapter.fromJson(reader);
                            if (sizeValue == null) {
                                JsonDataException sizeError = c.b("size", "size", reader);
                                h.a(sizeError, "Util.unexpectedNull(\"size\", \"size\", reader)");
                                throw sizeError;
                            }

                            size = (long) sizeValue;
                            mask0 &= -5;
                            break;
                        case 3:
                            type = (String) this.stringAdapter.fromJson(reader);
                            if (type == null) {
                                JsonDataException typeError = c.b("type", "type", reader);
                                h.a(typeError, "Util.unexpectedNull(\"type\", \"type\", reader)");
                                throw typeError;
                            }

                            mask0 &= -9;
                            break;
                        case 4:
                            thumbnail = (String) this.stringAdapter.fromJson(reader);
                            if (thumbnail == null) {
                                JsonDataException thumbnailError = c.b("thumbnail", "thumbnail", reader);
                                h.a(thumbnailError, "Util.unexpectedNull(\"thu\u2026     \"thumbnail\", reader)");
                                throw thumbnailError;
                            }

                            mask0 &= -17;
                    }
                }

                reader.i();
                Constructor<Attachments> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = Attachments.class.getDeclaredConstructor(new Class[]{String.class, String.class, Long.TYPE, String.class, String.class, Integer.TYPE, c.c_3});
                    this.constructorRef = localConstructor;
                    h.a(localConstructor, "Attachments::class.java.\u2026tructorRef =\n        it }");
                }

                Object[] args = new Object[7];
                args[0] = link;
                args[1] = name;
                sizeValue = size;
                args[2] = sizeValue;
                args[3] = type;
                args[4] = thumbnail;
                args[5] = mask0;
                args[6] = null;
                Object instance = localConstructor.newInstance(args);
                h.a(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                return (Attachments) instance;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void toJson(v_2 writer, Attachments value) {
        if (writer == null) {
            h.a("writer");
            throw null;
        } else if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.f();
            writer.b("link");
            this.stringAdapter.toJson(writer, value.getLink());
            writer.b("name");
            this.stringAdapter.toJson(writer, value.getName());
            writer.b("size");
            this.longAdapter.toJson(writer, (long) value.getSize());
            writer.b("type");
            this.stringAdapter.toJson(writer, value.getType());
            writer.b("thumbnail");
            this.stringAdapter.toJson(writer, value.getThumbnail());
            writer.j();
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(39);
        h.a(builder, "StringBuilder(capacity).\u2026builderAction).toString()");
        builder.append("GeneratedJsonAdapter(");
        builder.append("Attachments");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
