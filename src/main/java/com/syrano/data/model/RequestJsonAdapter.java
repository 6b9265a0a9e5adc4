/*
 * Converts Request to and from a JSON object holding a set of channel names and a page id. Reading
 * keeps the last value of each key, skips unknown keys and fills in "0" for a missing "_id".
 * Writing always emits both keys, including the id when it is "0".
 */
package com.syrano.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

/**
 * JsonAdapter for {@link Request}: "channels" is required, "_id" defaults to "0" (the first page).
 */
public final class RequestJsonAdapter extends JsonAdapter<Request> {
    public final JsonReader.Options options = JsonReader.Options.of("channels", "_id");
    public final JsonAdapter<Set<String>> setOfStringAdapter;
    public final JsonAdapter<String> stringAdapter;

    public RequestJsonAdapter(Moshi moshi) {
        // Channels are read into a Set<String>, so a channel listed twice is kept only once.
        this.setOfStringAdapter = moshi.adapter(Types.newParameterizedType(Set.class, String.class), Collections.emptySet(), "channels");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "_id");
    }

    @Override
    public Request fromJson(JsonReader reader) throws IOException {
        Set<String> channels = null;
        // Seeded with the default so that an absent _id gives "0"; for example {"channels":["a"]}
        // reads as Request({a}, "0").
        String id = "0";
        reader.beginObject();
        while (reader.hasNext()) {
            // Index 0 is "channels" and 1 is "_id", in the order given in options; -1 marks a name
            // not in the list.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    channels = setOfStringAdapter.fromJson(reader);
                    if (channels == null) {
                        throw Util.unexpectedNull("channels", "channels", reader);
                    }
                    break;
                case 1:
                    id = stringAdapter.fromJson(reader);
                    // An explicit "_id": null is rejected rather than replaced by the default.
                    if (id == null) {
                        throw Util.unexpectedNull("_id", "_id", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // channels has no default, so {"_id":"5"} fails here as a missing property.
        if (channels == null) {
            throw Util.missingProperty("channels", "channels", reader);
        }
        return new Request(channels, id);
    }

    @Override
    public void toJson(JsonWriter writer, Request value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("channels");
        setOfStringAdapter.toJson(writer, value.getChannels());
        writer.name("_id");
        stringAdapter.toJson(writer, value.get_id());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Request)";
    }
}
