package com.syrano.data.model;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u0006\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000f\u001a\u00020\u00022\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u001a\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0017\u001a\u00020\u000eH\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018"}, d2 = {"Lcom/syrano/data/model/NearbyLocationJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/syrano/data/model/NearbyLocation;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "constructorRef", "Ljava/lang/reflect/Constructor;", "listOfDoubleAdapter", "", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class NearbyLocationJsonAdapter extends JsonAdapter<NearbyLocation> {
    public volatile Constructor<NearbyLocation> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<Double>> listOfDoubleAdapter;

    public NearbyLocationJsonAdapter(Moshi moshi) {
        super();
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(moshi, "moshi");
            throw null;
        }
        JsonReader.Options options = JsonReader.Options.of("name", "coordinates", "type");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"n…\", \"coordinates\", \"type\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "name");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<List<Double>> listOfDoubleAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{Double.class}), Collections.emptySet(), "coordinates");
        Intrinsics.checkNotNullExpressionValue(listOfDoubleAdapter, "moshi.adapter(Types.newP…mptySet(), \"coordinates\")");
        this.listOfDoubleAdapter = listOfDoubleAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public NearbyLocation fromJson(JsonReader jsonReader) {
        try {
            if (jsonReader != null) {
                jsonReader.beginObject();
                String name = null;
                // Cleared bits mark the constructor parameters that were read from the JSON
                int mask0 = -1;
                List<Double> coordinates = null;
                String type = null;
                while (jsonReader.hasNext()) {
                    int selectName = jsonReader.selectName(this.options);
                    if (selectName != -1) {
                        if (selectName != 0) {
                            if (selectName != 1) {
                                if (selectName == 2) {
                                    type = this.stringAdapter.fromJson(jsonReader);
                                    if (type == null) {
                                        JsonDataException unexpectedNull = Util.unexpectedNull("type", "type", jsonReader);
                                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"type\", \"type\", reader)");
                                        throw unexpectedNull;
                                    }
                                    mask0 &= -5;
                                }
                            } else {
                                coordinates = this.listOfDoubleAdapter.fromJson(jsonReader);
                                if (coordinates == null) {
                                    JsonDataException unexpectedNull2 = Util.unexpectedNull("coordinates", "coordinates", jsonReader);
                                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"coo…\", \"coordinates\", reader)");
                                    throw unexpectedNull2;
                                }
                                mask0 &= -3;
                            }
                        } else {
                            name = this.stringAdapter.fromJson(jsonReader);
                            if (name == null) {
                                JsonDataException unexpectedNull3 = Util.unexpectedNull("name", "name", jsonReader);
                                Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"name\", \"name\", reader)");
                                throw unexpectedNull3;
                            }
                            mask0 &= -2;
                        }
                    } else {
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                Constructor<NearbyLocation> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = NearbyLocation.class.getDeclaredConstructor(String.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "NearbyLocation::class.ja…his.constructorRef = it }");
                }
                NearbyLocation newInstance = constructor.newInstance(name, coordinates, type, Integer.valueOf(mask0), null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                return newInstance;
            }
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, NearbyLocation nearbyLocation) throws java.io.IOException {
        if (jsonWriter != null) {
            if (nearbyLocation != null) {
                jsonWriter.beginObject();
                jsonWriter.name("name");
                this.stringAdapter.toJson(jsonWriter, nearbyLocation.getName());
                jsonWriter.name("coordinates");
                this.listOfDoubleAdapter.toJson(jsonWriter, nearbyLocation.getCoordinates());
                jsonWriter.name("type");
                this.stringAdapter.toJson(jsonWriter, nearbyLocation.getType());
                jsonWriter.endObject();
                return;
            }
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        throw null;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("NearbyLocation");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
