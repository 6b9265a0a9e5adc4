package com.syrano.data.model;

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
 * GeneratedJsonAdapter for [QueueData]
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\f\u001a\u00020\u00022\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u001a\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0014\u001a\u00020\u0015H\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0016", d2 = {"Lcom/syrano/data/model/QueueDataJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/syrano/data/model/QueueData;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "intAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "queueAdapter", "Lcom/syrano/data/model/Queue;", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "", "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class QueueDataJsonAdapter extends l<QueueData> {
    /** The constructor Moshi looks up for the model's @JsonClass(generateAdapter = true). */
    public QueueDataJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new y_2(moshi));
    }

    public final q.a options;
public final l<Integer> intAdapter;
public final l<Queue> queueAdapter;

    public QueueDataJsonAdapter(y_2 moshi) {
        super();
        if (moshi == null) {
            h.a("moshi");
            throw null;
        }
        q.a options = q.a.a("code", "value");
        h.a((Object)options, "JsonReader.Options.of(\"code\", \"value\")");
        this.options = options;
        l<Integer> intAdapter = moshi.a(Integer.TYPE, Collections.emptySet(), "code");
        h.a((Object)intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"code\")");
        this.intAdapter = intAdapter;
        l<Queue> queueAdapter = moshi.a(Queue.class, Collections.emptySet(), "value");
        h.a((Object)queueAdapter, "moshi.adapter(Queue::cla\u2026mptySet(),\n      \"value\")");
        this.queueAdapter = queueAdapter;
    }

    @Override
    public QueueData fromJson(q reader) {
        Integer code = null;
        if (reader == null) {
            h.a("reader");
            throw null;
        }
        reader.f();
        Queue value = null;
        while (reader.m()) {
            int index = reader.a(this.options);
            if (index == -1) {
                reader.D();
                reader.E();
                continue;
            }
            if (index != 0) {
                if (index != 1) continue;
                value = this.queueAdapter.fromJson(reader);
                if (value != null) continue;
                JsonDataException unexpectedValue = c.b("value_", "value", reader);
                h.a((Object)unexpectedValue, "Util.unexpectedNull(\"val\u2026lue\",\n            reader)");
                throw unexpectedValue;
            }
            Integer parsedCode = this.intAdapter.fromJson(reader);
            if (parsedCode == null) {
                JsonDataException unexpectedCode = c.b("code", "code", reader);
                h.a((Object)unexpectedCode, "Util.unexpectedNull(\"code\", \"code\", reader)");
                throw unexpectedCode;
            }
            code = parsedCode.intValue();
        }
        reader.i();
        if (code == null) {
            JsonDataException missingCode = c.a("code", "code", reader);
            h.a((Object)missingCode, "Util.missingProperty(\"code\", \"code\", reader)");
            throw missingCode;
        }
        int codeValue = code;
        if (value == null) {
            JsonDataException missingValue = c.a("value_", "value", reader);
            h.a((Object)missingValue, "Util.missingProperty(\"value_\", \"value\", reader)");
            throw missingValue;
        }
        return new QueueData(codeValue, value);
    }

    @Override
    public void toJson(v_2 writer, QueueData queueData) {
        if (writer == null) {
            h.a("writer");
            throw null;
        }
        if (queueData == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.f();
        writer.b("code");
        this.intAdapter.toJson(writer, Integer.valueOf(queueData.getCode()));
        writer.b("value");
        this.queueAdapter.toJson(writer, queueData.getValue());
        writer.j();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(35);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("QueueData");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        h.a((Object)string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
