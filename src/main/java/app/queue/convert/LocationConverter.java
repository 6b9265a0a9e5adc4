package app.queue.convert;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.syrano.data.model.NearbyLocation;

import java.io.IOException;

/**
 * Converts a profile's location to and from the JSON text the profile table stores.
 */
public final class LocationConverter {
    /**
     * One adapter per converter, built once and reused for every row.
     */
    private final JsonAdapter<NearbyLocation> adapter = new Moshi.Builder().build().adapter(NearbyLocation.class);

    public String encodeLocation(NearbyLocation location) {
        return adapter.toJson(location);
    }

    /**
     * Malformed JSON throws IOException from Moshi; callers must handle it.
     */
    public NearbyLocation decodeLocation(String value) throws IOException {
        return adapter.fromJson(value);
    }
}
