/*
 * Converts between a RequestWithOutChannel and a JSON object with a single "_id" member, by the
 * same read and write steps as the one-post request. It differs in the missing case: an absent
 * "_id" decodes as "0", so only an explicit null fails. Unknown members are skipped, and the last
 * "_id" wins when the name repeats.
 */
package com.syrano.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

/**
 * JsonAdapter for {@link RequestWithOutChannel}: "_id" defaults to "0" (the first page).
 */
public final class RequestWithOutChannelJsonAdapter extends JsonAdapter<RequestWithOutChannel> {
    public final JsonReader.Options options = JsonReader.Options.of("_id");
    public final JsonAdapter<String> stringAdapter;

    public RequestWithOutChannelJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "_id");
    }

    @Override
    public RequestWithOutChannel fromJson(JsonReader reader) throws IOException {
        // Starting at "0" makes {} decode as RequestWithOutChannel("0"), the same as the Kotlin
        // default, with no missing-property check needed.
        String id = "0";
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(options) == 0) {
                id = stringAdapter.fromJson(reader);
                // An explicit {"_id":null} still fails rather than falling back to "0".
                if (id == null) {
                    throw Util.unexpectedNull("_id", "_id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is never null here: it is either the initial "0" or a value checked above.
        return new RequestWithOutChannel(id);
    }

    @Override
    public void toJson(JsonWriter writer, RequestWithOutChannel value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("_id");
        stringAdapter.toJson(writer, value.get_id());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RequestWithOutChannel)";
    }
}
