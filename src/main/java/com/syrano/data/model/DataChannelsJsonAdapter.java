package com.syrano.data.model;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import m.f.a.b.c.n.p_2;
import m.i.a.a0.c;
import m.i.a.l;
import com.squareup.moshi.JsonDataException;
import m.i.a.q;
import m.i.a.v_2;
import m.i.a.y_2;

import o.a0.c.h;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1= "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\r\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\u000fH\u0016J\u001a\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0015\u001a\u00020\u0016H\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"
        , d2 = {
        "Lcom/syrano/data/model/DataChannelsJsonAdapter;",
        "Lcom/squareup/moshi/JsonAdapter;", "Lcom/syrano/data/model/DataChannels;"
        , "moshi"
        , "Lcom/squareup/moshi/Moshi;"
        , "(Lcom/squareup/moshi/Moshi;)V"
        , "intAdapter", ""
        , "listOfQChannelsAdapter", ""
        , "Lcom/syrano/data/model/QChannels;"
        , "options", "Lcom/squareup/moshi/JsonReader$Options;"
        , "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;"
        , "toJson", ""
        , "writer", "Lcom/squareup/moshi/JsonWriter;"
        , "value", "toString", ""
        , "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class DataChannelsJsonAdapter
        extends l<DataChannels> {
    /** The constructor Moshi looks up for the model's @JsonClass(generateAdapter = true). */
    public DataChannelsJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new y_2(moshi));
    }

    public final q.a options;
    public final l<Integer> intAdapter;
    public final l<List<QChannels>> listOfQChannelsAdapter;

    public DataChannelsJsonAdapter(y_2 moshi) {
        super();
        if (moshi == null) {
            h.a("moshi");
            throw null;
        } else {
            q.a options = q.a.a("code", "value");
            h.a(options, "JsonReader.Options.of(\"code\", \"value\")");
            this.options = options;
            this.intAdapter = moshi.a(Integer.TYPE, Collections.emptySet(), "code");
            Type listType = (Type) p_2.a(List.class, new Type[]{(Type) QChannels.class});
            this.listOfQChannelsAdapter = moshi.a(listType, Collections.emptySet(), "value");
        }
    }

    public DataChannels fromJson(q reader) {
        if (reader == null) {
            h.a("reader");
            throw null;
        } else {
            reader.f();
            Integer code = null;
            List<QChannels> value = null;

            while (reader.m()) {
                switch (reader.a(this.options)) {
                    case -1:
                        reader.D();
                        reader.E();
                        break;
                    case 0:
                        Integer codeValue = (Integer) this.intAdapter.fromJson(reader);
                        if (codeValue == null) {
                            JsonDataException codeError = c.b("code", "code", reader);
                            h.a(codeError, "Util.unexpectedNull(\"code\", \"code\", reader)");
                            throw codeError;
                        }

                        code = codeValue.intValue();
                        break;
                    case 1:
                        value = this.listOfQChannelsAdapter.fromJson(reader);
                        if (value == null) {
                            JsonDataException valueError = c.b("value_", "value", reader);
                            h.a(valueError, "Util.unexpectedNull(\"val\u2026         \"value\", reader)");
                            throw valueError;
                        }
                }
            }

            reader.i();
            if (code != null) {
                if (value == null) {
                    JsonDataException missingValue = c.a("value_", "value", reader);
                    h.a(missingValue, "Util.missingProperty(\"value_\", \"value\", reader)");
                    throw missingValue;
                } else {
                    return new DataChannels(code, value);
                }
            } else {
                JsonDataException missingCode = c.a("code", "code", reader);
                h.a(missingCode, "Util.missingProperty(\"code\", \"code\", reader)");
                throw missingCode;
            }
        }
    }

    public void toJson(v_2 writer, DataChannels value) {
        if (writer == null) {
            h.a("writer");
            throw null;
        } else if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.f();
            writer.b("code");
            this.intAdapter.toJson(writer, (int) value.getCode());
            writer.b("value");
            this.listOfQChannelsAdapter.toJson(writer, value.getValue());
            writer.j();
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(36);
        h.a(builder, "StringBuilder(capacity).\u2026builderAction).toString()");
        builder.append("GeneratedJsonAdapter(");
        builder.append("DataChannels");
        builder.append(')');
        return builder.toString();
    }
}
