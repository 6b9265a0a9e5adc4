package com.syrano.data.model;

import java.lang.reflect.Constructor;
import java.util.Collections;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0012\u001a\u00020\u00022\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\u001a\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u001a\u001a\u00020\u0011H\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b"}, d2 = {"Lcom/syrano/data/model/ProfileJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/syrano/data/model/Profile;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "booleanAdapter", "", "constructorRef", "Ljava/lang/reflect/Constructor;", "intAdapter", "", "nearbyLocationAdapter", "Lcom/syrano/data/model/NearbyLocation;", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class ProfileJsonAdapter extends JsonAdapter<Profile> {
    public volatile Constructor<Profile> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<NearbyLocation> nearbyLocationAdapter;

    public ProfileJsonAdapter(Moshi moshi) {
        super();
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(moshi, "moshi");
            throw null;
        }
        JsonReader.Options options = JsonReader.Options.of("_id", "name", "userName", "mobile", "country_code", "photo_privacy", "profile_pic", "about", "active", "activeFlag", "userVerified", "register_time", "location", "profileVerified", "contactPrivate", "publicProfile", "isPremium", "showNearBy");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"_…isPremium\", \"showNearBy\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "_id");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl… emptySet(),\n      \"_id\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "activeFlag");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…et(),\n      \"activeFlag\")");
        this.intAdapter = intAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "userVerified");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…(),\n      \"userVerified\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<NearbyLocation> nearbyLocationAdapter = moshi.adapter(NearbyLocation.class, Collections.emptySet(), "location");
        Intrinsics.checkNotNullExpressionValue(nearbyLocationAdapter, "moshi.adapter(NearbyLoca…, emptySet(), \"location\")");
        this.nearbyLocationAdapter = nearbyLocationAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Profile fromJson(JsonReader jsonReader) {
        try {
            if (jsonReader == null) {
                Intrinsics.checkNotNullParameter(jsonReader, "reader");
                throw null;
            }
            Integer activeFlag = 0;
            Boolean userVerified = false;
            Boolean profileVerified = false;
            Boolean contactPrivate = false;
            Boolean publicProfile = false;
            Boolean isPremium = false;
            Boolean showNearBy = false;
            // Cleared bits mark the constructor parameters that were read from the JSON
            int mask0 = -1;
            jsonReader.beginObject();
            String id = null;
            String name = null;
            String userName = null;
            String mobile = null;
            String countryCode = null;
            String photoPrivacy = null;
            String profilePic = null;
            String about = null;
            String active = null;
            String registerTime = null;
            NearbyLocation location = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(jsonReader);
                        if (id == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("_id", "_id", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"_id\", \"_id\", reader)");
                            throw unexpectedNull;
                        }
                        break;
                    case 1:
                        name = this.stringAdapter.fromJson(jsonReader);
                        if (name == null) {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("name", "name", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"name\", \"name\", reader)");
                            throw unexpectedNull2;
                        }
                        mask0 &= -3;
                        break;
                    case 2:
                        userName = this.stringAdapter.fromJson(jsonReader);
                        if (userName == null) {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("userName", "userName", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"use…      \"userName\", reader)");
                            throw unexpectedNull3;
                        }
                        mask0 &= -5;
                        break;
                    case 3:
                        mobile = this.stringAdapter.fromJson(jsonReader);
                        if (mobile == null) {
                            JsonDataException unexpectedNull4 = Util.unexpectedNull("mobile", "mobile", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "Util.unexpectedNull(\"mob…e\",\n              reader)");
                            throw unexpectedNull4;
                        }
                        mask0 &= -9;
                        break;
                    case 4:
                        countryCode = this.stringAdapter.fromJson(jsonReader);
                        if (countryCode == null) {
                            JsonDataException unexpectedNull5 = Util.unexpectedNull("country_code", "country_code", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "Util.unexpectedNull(\"cou…  \"country_code\", reader)");
                            throw unexpectedNull5;
                        }
                        mask0 &= -17;
                        break;
                    case 5:
                        photoPrivacy = this.stringAdapter.fromJson(jsonReader);
                        if (photoPrivacy == null) {
                            JsonDataException unexpectedNull6 = Util.unexpectedNull("photo_privacy", "photo_privacy", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull6, "Util.unexpectedNull(\"pho… \"photo_privacy\", reader)");
                            throw unexpectedNull6;
                        }
                        mask0 &= -33;
                        break;
                    case 6:
                        profilePic = this.stringAdapter.fromJson(jsonReader);
                        if (profilePic == null) {
                            JsonDataException unexpectedNull7 = Util.unexpectedNull("profile_pic", "profile_pic", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull7, "Util.unexpectedNull(\"pro…   \"profile_pic\", reader)");
                            throw unexpectedNull7;
                        }
                        mask0 &= -65;
                        break;
                    case 7:
                        about = this.stringAdapter.fromJson(jsonReader);
                        if (about == null) {
                            JsonDataException unexpectedNull8 = Util.unexpectedNull("about", "about", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull8, "Util.unexpectedNull(\"abo…t\",\n              reader)");
                            throw unexpectedNull8;
                        }
                        mask0 &= -129;
                        break;
                    case 8:
                        active = this.stringAdapter.fromJson(jsonReader);
                        if (active == null) {
                            JsonDataException unexpectedNull9 = Util.unexpectedNull("active", "active", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull9, "Util.unexpectedNull(\"act…e\",\n              reader)");
                            throw unexpectedNull9;
                        }
                        mask0 &= -257;
                        break;
                    case 9: {
                        Integer fromJson = this.intAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            JsonDataException unexpectedNull10 = Util.unexpectedNull("activeFlag", "activeFlag", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull10, "Util.unexpectedNull(\"act…    \"activeFlag\", reader)");
                            throw unexpectedNull10;
                        }
                        activeFlag = fromJson.intValue();
                        mask0 &= -513;
                        break;
                    }
                    case 10: {
                        Boolean fromJson = this.booleanAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            JsonDataException unexpectedNull11 = Util.unexpectedNull("userVerified", "userVerified", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull11, "Util.unexpectedNull(\"use…, \"userVerified\", reader)");
                            throw unexpectedNull11;
                        }
                        userVerified = fromJson.booleanValue();
                        mask0 &= -1025;
                        break;
                    }
                    case 11:
                        registerTime = this.stringAdapter.fromJson(jsonReader);
                        if (registerTime == null) {
                            JsonDataException unexpectedNull12 = Util.unexpectedNull("register_time", "register_time", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull12, "Util.unexpectedNull(\"reg… \"register_time\", reader)");
                            throw unexpectedNull12;
                        }
                        mask0 &= -2049;
                        break;
                    case 12:
                        location = this.nearbyLocationAdapter.fromJson(jsonReader);
                        if (location == null) {
                            JsonDataException unexpectedNull13 = Util.unexpectedNull("location", "location", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull13, "Util.unexpectedNull(\"loc…      \"location\", reader)");
                            throw unexpectedNull13;
                        }
                        mask0 &= -4097;
                        break;
                    case 13: {
                        Boolean fromJson = this.booleanAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            JsonDataException unexpectedNull14 = Util.unexpectedNull("profileVerified", "profileVerified", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull14, "Util.unexpectedNull(\"pro…profileVerified\", reader)");
                            throw unexpectedNull14;
                        }
                        profileVerified = fromJson.booleanValue();
                        mask0 &= -8193;
                        break;
                    }
                    case 14: {
                        Boolean fromJson = this.booleanAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            JsonDataException unexpectedNull15 = Util.unexpectedNull("contactPrivate", "contactPrivate", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull15, "Util.unexpectedNull(\"con…\"contactPrivate\", reader)");
                            throw unexpectedNull15;
                        }
                        contactPrivate = fromJson.booleanValue();
                        mask0 &= -16385;
                        break;
                    }
                    case 15: {
                        Boolean fromJson = this.booleanAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            JsonDataException unexpectedNull16 = Util.unexpectedNull("publicProfile", "publicProfile", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull16, "Util.unexpectedNull(\"pub… \"publicProfile\", reader)");
                            throw unexpectedNull16;
                        }
                        publicProfile = fromJson.booleanValue();
                        mask0 &= -32769;
                        break;
                    }
                    case 16: {
                        Boolean fromJson = this.booleanAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            JsonDataException unexpectedNull17 = Util.unexpectedNull("isPremium", "isPremium", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull17, "Util.unexpectedNull(\"isP…     \"isPremium\", reader)");
                            throw unexpectedNull17;
                        }
                        isPremium = fromJson.booleanValue();
                        mask0 &= -65537;
                        break;
                    }
                    case 17: {
                        Boolean fromJson = this.booleanAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            JsonDataException unexpectedNull18 = Util.unexpectedNull("showNearBy", "showNearBy", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull18, "Util.unexpectedNull(\"sho…    \"showNearBy\", reader)");
                            throw unexpectedNull18;
                        }
                        showNearBy = fromJson.booleanValue();
                        mask0 &= -131073;
                        break;
                    }
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            Constructor<Profile> constructor = this.constructorRef;
            if (constructor == null) {
                Class<Profile> profileClass = Profile.class;
                Class<?>[] parameterTypes = new Class[20];
                parameterTypes[0] = String.class;
                parameterTypes[1] = String.class;
                parameterTypes[2] = String.class;
                parameterTypes[3] = String.class;
                parameterTypes[4] = String.class;
                parameterTypes[5] = String.class;
                parameterTypes[6] = String.class;
                parameterTypes[7] = String.class;
                parameterTypes[8] = String.class;
                parameterTypes[9] = Integer.TYPE;
                parameterTypes[10] = Boolean.TYPE;
                parameterTypes[11] = String.class;
                parameterTypes[12] = NearbyLocation.class;
                parameterTypes[13] = Boolean.TYPE;
                parameterTypes[14] = Boolean.TYPE;
                parameterTypes[15] = Boolean.TYPE;
                parameterTypes[16] = Boolean.TYPE;
                parameterTypes[17] = Boolean.TYPE;
                parameterTypes[18] = Integer.TYPE;
                parameterTypes[19] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<Profile> declaredConstructor = profileClass.getDeclaredConstructor(parameterTypes);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "Profile::class.java.getD\u2026his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            Object[] args = new Object[20];
            if (id == null) {
                JsonDataException missingProperty = Util.missingProperty("_id", "_id", jsonReader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"_id\", \"_id\", reader)");
                throw missingProperty;
            }
            args[0] = id;
            args[1] = name;
            args[2] = userName;
            args[3] = mobile;
            args[4] = countryCode;
            args[5] = photoPrivacy;
            args[6] = profilePic;
            args[7] = about;
            args[8] = active;
            args[9] = activeFlag;
            args[10] = userVerified;
            args[11] = registerTime;
            args[12] = location;
            args[13] = profileVerified;
            args[14] = contactPrivate;
            args[15] = publicProfile;
            args[16] = isPremium;
            args[17] = showNearBy;
            args[18] = Integer.valueOf(mask0);
            args[19] = null;
            Profile newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Profile profile) throws java.io.IOException {
        if (jsonWriter != null) {
            if (profile != null) {
                jsonWriter.beginObject();
                jsonWriter.name("_id");
                this.stringAdapter.toJson(jsonWriter, profile.get_id());
                jsonWriter.name("name");
                this.stringAdapter.toJson(jsonWriter, profile.getName());
                jsonWriter.name("userName");
                this.stringAdapter.toJson(jsonWriter, profile.getUserName());
                jsonWriter.name("mobile");
                this.stringAdapter.toJson(jsonWriter, profile.getMobile());
                jsonWriter.name("country_code");
                this.stringAdapter.toJson(jsonWriter, profile.getCountry_code());
                jsonWriter.name("photo_privacy");
                this.stringAdapter.toJson(jsonWriter, profile.getPhoto_privacy());
                jsonWriter.name("profile_pic");
                this.stringAdapter.toJson(jsonWriter, profile.getProfile_pic());
                jsonWriter.name("about");
                this.stringAdapter.toJson(jsonWriter, profile.getAbout());
                jsonWriter.name("active");
                this.stringAdapter.toJson(jsonWriter, profile.getActive());
                jsonWriter.name("activeFlag");
                this.intAdapter.toJson(jsonWriter, Integer.valueOf(profile.getActiveFlag()));
                jsonWriter.name("userVerified");
                this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(profile.getUserVerified()));
                jsonWriter.name("register_time");
                this.stringAdapter.toJson(jsonWriter, profile.getRegister_time());
                jsonWriter.name("location");
                this.nearbyLocationAdapter.toJson(jsonWriter, profile.getLocation());
                jsonWriter.name("profileVerified");
                this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(profile.getProfileVerified()));
                jsonWriter.name("contactPrivate");
                this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(profile.getContactPrivate()));
                jsonWriter.name("publicProfile");
                this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(profile.getPublicProfile()));
                jsonWriter.name("isPremium");
                this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(profile.isPremium()));
                jsonWriter.name("showNearBy");
                this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(profile.getShowNearBy()));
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
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Profile");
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
