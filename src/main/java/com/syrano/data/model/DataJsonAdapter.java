/*
 * Converts Data to and from a JSON object with the keys "code" and "value". fromJson scans the
 * object once and keeps the last value seen for each key. toJson writes code and then value. Both
 * field adapters come from the Moshi instance passed in and are reused for every call.
 */
package com.syrano.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

/**
 * JsonAdapter for {@link Data}: "code" is required, "value" may be absent or null.
 */
public final class DataJsonAdapter extends JsonAdapter<Data> {
    /**
     * selectName returns the index in this list, 0 for "code" and 1 for "value", or -1 for any
     * other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("code", "value");
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<UserData> nullableUserDataAdapter;

    public DataJsonAdapter(Moshi moshi) {
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "code");
        this.nullableUserDataAdapter = moshi.adapter(UserData.class, Collections.emptySet(), "value");
    }

    @Override
    public Data fromJson(JsonReader reader) throws IOException {
        Integer code = null;
        UserData value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys are skipped along with their values, so {"code":2,"extra":[1]}
                // reads as Data(2, null).
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    code = intAdapter.fromJson(reader);
                    // An explicit "code": null is reported as an unexpected null rather than as a
                    // missing property.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    break;
                case 1:
                    value = nullableUserDataAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Only an absent code reaches here; a missing "value" just leaves it null.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        return new Data(code, value);
    }

    @Override
    public void toJson(JsonWriter writer, Data value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("code");
        intAdapter.toJson(writer, value.getCode());
        writer.name("value");
        nullableUserDataAdapter.toJson(writer, value.getValue());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Data)";
    }
}
