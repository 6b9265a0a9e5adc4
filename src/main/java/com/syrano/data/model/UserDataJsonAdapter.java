/*
 * Converts between UserData and a JSON object with "feeds" (a list of Queue) and "userDetails" (a
 * Profile). Each member goes through a delegate adapter that the constructor takes from the Moshi
 * instance. fromJson reads the members in any order, skips unknown ones and requires
 * "userDetails". toJson always writes both members.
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
import java.util.List;

/**
 * JsonAdapter for {@link UserData}: "feeds" defaults to an empty list, "userDetails" is required.
 */
public final class UserDataJsonAdapter extends JsonAdapter<UserData> {
    public final JsonReader.Options options = JsonReader.Options.of("feeds", "userDetails");
    public final JsonAdapter<List<Queue>> listOfQueueAdapter;
    public final JsonAdapter<Profile> profileAdapter;

    public UserDataJsonAdapter(Moshi moshi) {
        // The parameterized type asks Moshi for a List<Queue> adapter, so each element is decoded
        // as a Queue rather than as a raw map.
        this.listOfQueueAdapter = moshi.adapter(Types.newParameterizedType(List.class, Queue.class), Collections.emptySet(), "feeds");
        this.profileAdapter = moshi.adapter(Profile.class, Collections.emptySet(), "userDetails");
    }

    @Override
    public UserData fromJson(JsonReader reader) throws IOException {
        // An absent "feeds" therefore yields an empty list. An explicit "feeds": null does not
        // fall back to this list; it fails at the null check below.
        List<Queue> feeds = Collections.emptyList();
        Profile userDetails = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // The case numbers follow the order of names in options: 0 is "feeds", 1 is
            // "userDetails", and -1 is any other name, which is skipped name and value.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    feeds = listOfQueueAdapter.fromJson(reader);
                    if (feeds == null) {
                        throw Util.unexpectedNull("feeds", "feeds", reader);
                    }
                    break;
                case 1:
                    userDetails = profileAdapter.fromJson(reader);
                    if (userDetails == null) {
                        throw Util.unexpectedNull("userDetails", "userDetails", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // A body like {"feeds":[]} ends with userDetails still null and fails here, because
        // UserData has no default profile.
        if (userDetails == null) {
            throw Util.missingProperty("userDetails", "userDetails", reader);
        }
        return new UserData(feeds, userDetails);
    }

    @Override
    public void toJson(JsonWriter writer, UserData value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("feeds");
        // An empty feeds list is written as [], never omitted, so reading the output back gives
        // the same list.
        listOfQueueAdapter.toJson(writer, value.getFeeds());
        writer.name("userDetails");
        profileAdapter.toJson(writer, value.getUserDetails());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserData)";
    }
}
