/*
 * Reads and writes ResponseChannels as a JSON object with the keys message, data and status. The
 * constructor gets a name table and two adapters from the given Moshi: one String adapter, shared
 * by message and status, and one DataChannels adapter. fromJson matches each key against the
 * table, keeps the values in locals, and builds the result only after endObject. toJson writes the
 * same three keys in a fixed order. In input, message and status must be present and non-null,
 * while data may be absent or null.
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
 * JsonAdapter for {@link ResponseChannels}.
 */
public final class ResponseChannelsJsonAdapter extends JsonAdapter<ResponseChannels> {
    /**
     * Name table whose positions 0, 1 and 2 are the case labels in fromJson, so reordering the
     * names in the constructor means reordering those cases too.
     */
    @NotNull
    public final JsonReader.Options options;
    /**
     * Shared by message and status; a JSON null from it is turned into an error by fromJson, not
     * by the adapter.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Its result for the data key is stored without a null check, so a JSON null or an absent key
     * leaves data null.
     */
    public final JsonAdapter<DataChannels> nullableDataChannelsAdapter;

    public ResponseChannelsJsonAdapter(@NotNull Moshi moshi) {
        // Fails at once on a null Moshi, before any name table or adapter is built.
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("message", "data", "status");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"message\", \"data\", \"status\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "message");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"message\")");
        this.stringAdapter = adapter;
        adapter = moshi.adapter(DataChannels.class, SetsKt.emptySet(), "data");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(DataChanne\u2026java, emptySet(), \"data\")");
        this.nullableDataChannelsAdapter = adapter;
    }

    @Override
    @Nullable
    public ResponseChannels fromJson(@NotNull JsonReader reader) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        // Requires the next token to open an object, so a bare array or string at this position is
        // rejected before any key is read.
        reader.beginObject();
        String message = null;
        DataChannels data = null;
        String status = null;

        while(reader.hasNext()) {
            // selectName returns -1 for a key not in the table; for example, an extra "code" key
            // is skipped together with its whole value, nested objects included.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    message = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here with its own error instead of being
                    // treated as a missing key.
                    if (message == null) {
                        JsonDataException messageNull = Util.unexpectedNull("message", "message", reader);
                        Intrinsics.checkExpressionValueIsNotNull(messageNull, "Util.unexpectedNull(\"mes\u2026       \"message\", reader)");
                        throw messageNull;
                    }
                    break;
                case 1:
                    data = this.nullableDataChannelsAdapter.fromJson(reader);
                    break;
                case 2:
                    // This last case has no break, but control leaves the switch anyway.
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        JsonDataException statusNull = Util.unexpectedNull("status", "status", reader);
                        Intrinsics.checkExpressionValueIsNotNull(statusNull, "Util.unexpectedNull(\"sta\u2026        \"status\", reader)");
                        throw statusNull;
                    }
            }
        }

        reader.endObject();
        // message is checked first, so an object lacking both required keys reports message as
        // missing.
        if (message == null) {
            JsonDataException messageMissing = Util.missingProperty("message", "message", reader);
            Intrinsics.checkExpressionValueIsNotNull(messageMissing, "Util.missingProperty(\"message\", \"message\", reader)");
            throw messageMissing;
        } else if (status == null) {
            JsonDataException statusMissing = Util.missingProperty("status", "status", reader);
            Intrinsics.checkExpressionValueIsNotNull(statusMissing, "Util.missingProperty(\"status\", \"status\", reader)");
            throw statusMissing;
        } else {
            // Reached only with both required strings set; data goes to the constructor exactly as
            // read, possibly null.
            return new ResponseChannels(message, data, status);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @Nullable ResponseChannels value) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys are always written as message, data, status, and data is handed to its adapter
            // even when null.
            writer.beginObject();
            writer.name("message");
            this.stringAdapter.toJson(writer, value.getMessage());
            writer.name("data");
            this.nullableDataChannelsAdapter.toJson(writer, value.getData());
            writer.name("status");
            this.stringAdapter.toJson(writer, value.getStatus());
            writer.endObject();
        }
    }

    @Override
    @NotNull
    public String toString() {
        // Capacity 38 is the exact result length: 21 characters for the prefix, 16 for the class
        // name and 1 for the closing parenthesis.
        StringBuilder builder = (new StringBuilder(38)).append("GeneratedJsonAdapter(").append("ResponseChannels").append(')');
        String result = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
