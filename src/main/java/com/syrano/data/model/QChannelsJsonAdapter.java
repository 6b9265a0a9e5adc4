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

/**
 * GeneratedJsonAdapter for [QChannels]
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J\u001a\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0016\u001a\u00020\rH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/syrano/data/model/QChannelsJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/syrano/data/model/QChannels;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "booleanAdapter", "", "constructorRef", "Ljava/lang/reflect/Constructor;", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class QChannelsJsonAdapter extends l<QChannels> {
    /** The constructor Moshi looks up for the model's @JsonClass(generateAdapter = true). */
    public QChannelsJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new y_2(moshi));
    }

    public volatile Constructor<QChannels> constructorRef;
public final q.a options;
public final l<Boolean> booleanAdapter;
public final l<String> stringAdapter;

    public QChannelsJsonAdapter(y_2 moshi) {
        super();
        if (moshi == null) {
            h.a("moshi");
            throw null;
        }
        q.a options = q.a.a("_id", "name", "description", "createdDate", "isEnabled");
        h.a((Object)options, "JsonReader.Options.of(\"_\u2026reatedDate\", \"isEnabled\")");
        this.options = options;
        l<String> stringAdapter = moshi.a(String.class, Collections.emptySet(), "_id");
        h.a((Object)stringAdapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"_id\")");
        this.stringAdapter = stringAdapter;
        l<Boolean> booleanAdapter = moshi.a(Boolean.TYPE, Collections.emptySet(), "isEnabled");
        h.a((Object)booleanAdapter, "moshi.adapter(Boolean::c\u2026Set(),\n      \"isEnabled\")");
        this.booleanAdapter = booleanAdapter;
    }

    @Override
    public QChannels fromJson(q reader) {
        try {
            if (reader == null) {
                h.a("reader");
                throw null;
            }
            Boolean isEnabled = false;
            reader.f();
            String id = null;
            int mask = -1;
            String name = null;
            String description = null;
            String createdDate = null;
            while (reader.m()) {
                switch (reader.a(this.options)) {
                    case -1: {
                        reader.D();
                        reader.E();
                        break;
                    }
                    case 0: {
                        id = this.stringAdapter.fromJson(reader);
                        if (id != null) break;
                        JsonDataException unexpectedId = c.b("_id", "_id", reader);
                        h.a((Object)unexpectedId, "Util.unexpectedNull(\"_id\", \"_id\", reader)");
                        throw unexpectedId;
                    }
                    case 1: {
                        name = this.stringAdapter.fromJson(reader);
                        if (name != null) break;
                        JsonDataException unexpectedName = c.b("name", "name", reader);
                        h.a((Object)unexpectedName, "Util.unexpectedNull(\"nam\u2026ame\",\n            reader)");
                        throw unexpectedName;
                    }
                    case 2: {
                        description = this.stringAdapter.fromJson(reader);
                        if (description != null) break;
                        JsonDataException unexpectedDescription = c.b("description", "description", reader);
                        h.a((Object)unexpectedDescription, "Util.unexpectedNull(\"des\u2026\", \"description\", reader)");
                        throw unexpectedDescription;
                    }
                    case 3: {
                        createdDate = this.stringAdapter.fromJson(reader);
                        if (createdDate != null) break;
                        JsonDataException unexpectedCreatedDate = c.b("createdDate", "createdDate", reader);
                        h.a((Object)unexpectedCreatedDate, "Util.unexpectedNull(\"cre\u2026\", \"createdDate\", reader)");
                        throw unexpectedCreatedDate;
                    }
                    case 4: {
                        Boolean value = this.booleanAdapter.fromJson(reader);
                        if (value == null) {
                            JsonDataException unexpectedEnabled = c.b("isEnabled", "isEnabled", reader);
                            h.a((Object)unexpectedEnabled, "Util.unexpectedNull(\"isE\u2026     \"isEnabled\", reader)");
                            throw unexpectedEnabled;
                        }
                        isEnabled = value.booleanValue();
                        // isEnabled was present, so its default must not be applied
                        mask = (int)((long)mask & 0xFFFFFFEFL);
                        break;
                    }
                    default:
                        break;
                }
            }
            reader.i();
            Constructor<QChannels> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = QChannels.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, c.c_3);
                this.constructorRef = localConstructor;
                h.a((Object)localConstructor, "QChannels::class.java.ge\u2026tructorRef =\n        it }");
            }
            if (id == null) {
                JsonDataException missingId = c.a("_id", "_id", reader);
                h.a((Object)missingId, "Util.missingProperty(\"_id\", \"_id\", reader)");
                throw missingId;
            }
            if (name == null) {
                JsonDataException missingName = c.a("name", "name", reader);
                h.a((Object)missingName, "Util.missingProperty(\"name\", \"name\", reader)");
                throw missingName;
            }
            if (description == null) {
                JsonDataException missingDescription = c.a("description", "description", reader);
                h.a((Object)missingDescription, "Util.missingProperty(\"de\u2026\", \"description\", reader)");
                throw missingDescription;
            }
            if (createdDate == null) {
                JsonDataException missingCreatedDate = c.a("createdDate", "createdDate", reader);
                h.a((Object)missingCreatedDate, "Util.missingProperty(\"cr\u2026\", \"createdDate\", reader)");
                throw missingCreatedDate;
            }
            Object[] arguments = new Object[]{id, name, description, createdDate, isEnabled, mask, null};
            Object object = localConstructor.newInstance(arguments);
            h.a(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (QChannels)object;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(v_2 writer, QChannels channels) {
        if (writer == null) {
            h.a("writer");
            throw null;
        }
        if (channels == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.f();
        writer.b("_id");
        this.stringAdapter.toJson(writer, channels.get_id());
        writer.b("name");
        this.stringAdapter.toJson(writer, channels.getName());
        writer.b("description");
        this.stringAdapter.toJson(writer, channels.getDescription());
        writer.b("createdDate");
        this.stringAdapter.toJson(writer, channels.getCreatedDate());
        writer.b("isEnabled");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(channels.isEnabled()));
        writer.j();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(34);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("QChannels");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        h.a((Object)string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
