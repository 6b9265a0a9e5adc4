/*
 * Serializes ResponseQueue as a JSON object of message, data and status and parses it back. The
 * constructor sets up a name table, a String adapter shared by the two required string keys, and a
 * QueueData adapter for data. fromJson loops over keys, dispatching by table position, and keeps
 * values in locals. It validates message and then status only after endObject, so the result is
 * built from the whole object. toJson writes the three keys in a fixed order.
 */
package com.syrano.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * JsonAdapter for {@link ResponseQueue}.
 */
public final class ResponseQueueJsonAdapter extends JsonAdapter<ResponseQueue> {
    /**
     * Its order of names defines the indexes 0, 1 and 2 that fromJson switches on.
     */
    @NotNull
    public final JsonReader.Options options;
    /**
     * Used for message and status in both directions.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Allowed to produce null; fromJson stores whatever it returns.
     */
    public final JsonAdapter<QueueData> nullableQueueDataAdapter;

    public ResponseQueueJsonAdapter(@NotNull Moshi moshi) {
        // Fails fast if moshi is null.
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("message", "data", "status");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"message\", \"data\", \"status\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "message");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"message\")");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(QueueData.class, SetsKt.emptySet(), "data");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(QueueData:\u2026java, emptySet(), \"data\")");
        this.nullableQueueDataAdapter = adapter;
    }

    @Override
    @Nullable
    public ResponseQueue fromJson(@NotNull JsonReader reader) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        // Anything other than an object start at this position throws before the loop begins.
        reader.beginObject();
        String message = null;
        QueueData data = null;
        String status = null;

        while(reader.hasNext()) {
            // -1 means the key is not in the table, for example a "page" key; the name and its
            // full value are discarded.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated message key is read again and overwrites the first value.
                    message = this.stringAdapter.fromJson(reader);
                    // A JSON null counts as an error here, unlike for data.
                    if (message == null) {
                        JsonDataException messageNull = Util.unexpectedNull("message", "message", reader);
                        Intrinsics.checkExpressionValueIsNotNull(messageNull, "Util.unexpectedNull(\"mes\u2026       \"message\", reader)");
                        throw messageNull;
                    }
                    break;
                case 1:
                    data = this.nullableQueueDataAdapter.fromJson(reader);
                    break;
                case 2:
                    // Same handling as message: non-null required, and the last duplicate kept.
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        JsonDataException statusNull = Util.unexpectedNull("status", "status", reader);
                        Intrinsics.checkExpressionValueIsNotNull(statusNull, "Util.unexpectedNull(\"sta\u2026        \"status\", reader)");
                        throw statusNull;
                    }
            }
        }

        reader.endObject();
        // Missing keys are detected only after the whole object is consumed; message is reported
        // before status when both are absent.
        if (message == null) {
            JsonDataException messageMissing = Util.missingProperty("message", "message", reader);
            Intrinsics.checkExpressionValueIsNotNull(messageMissing, "Util.missingProperty(\"message\", \"message\", reader)");
            throw messageMissing;
        } else if (status == null) {
            JsonDataException statusMissing = Util.missingProperty("status", "status", reader);
            Intrinsics.checkExpressionValueIsNotNull(statusMissing, "Util.missingProperty(\"status\", \"status\", reader)");
            throw statusMissing;
        } else {
            // Both strings are non-null by this point; data may be null.
            return new ResponseQueue(message, data, status);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ResponseQueue value) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // Refusing null keeps the output always an object with three keys.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // message, data and status are written in this order on every call, with data passed
            // on even when null.
            writer.beginObject();
            writer.name("message");
            this.stringAdapter.toJson(writer, value.getMessage());
            writer.name("data");
            this.nullableQueueDataAdapter.toJson(writer, value.getData());
            writer.name("status");
            this.stringAdapter.toJson(writer, value.getStatus());
            writer.endObject();
        }
    }

    @Override
    @NotNull
    public String toString() {
        // 35 is 21 for the prefix, 13 for "ResponseQueue" and 1 for the closing parenthesis, the
        // exact final length.
        StringBuilder builder = (new StringBuilder(35)).append("GeneratedJsonAdapter(").append("ResponseQueue").append(')');
        String result = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
