package com.syrano.data.model;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import m.f.a.b.c.n.p_2;
import m.i.a.a0.c;
import m.i.a.l;
import com.squareup.moshi.JsonDataException;
import m.i.a.q;
import m.i.a.v_2;
import m.i.a.y_2;

import o.a0.c.h;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0015\u001a\u00020\u00022\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J\u001a\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u001d\u001a\u00020\u000eH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\u000b0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00100\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0011\u001a\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\u000e\u0018\u00010\u000b0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e", d2 = {"Lcom/syrano/data/model/QueueJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/syrano/data/model/Queue;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "booleanAdapter", "", "constructorRef", "Ljava/lang/reflect/Constructor;", "listOfAttachmentsAdapter", "", "Lcom/syrano/data/model/Attachments;", "listOfStringAdapter", "", "longAdapter", "", "nullableListOfStringAdapter", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class QueueJsonAdapter extends l<Queue> {
    /** The constructor Moshi looks up for the model's @JsonClass(generateAdapter = true). */
    public QueueJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new y_2(moshi));
    }

    public volatile Constructor<Queue> constructorRef;
    public final q.a options;
    public final l<String> stringAdapter;
    public final l<List<Attachments>> listOfAttachmentsAdapter;
    public final l<List<String>> nullableListOfStringAdapter;
    public final l<List<String>> listOfStringAdapter;
    public final l<Long> longAdapter;
    public final l<Boolean> booleanAdapter;

    @Override
    public Queue fromJson(q reader) {
        try {
            if (reader == null) {
                h.a("reader");
                throw null;
            } else {
                long maskBits;
                int mask = -1;
                Long updatedTime = 0L;
                Boolean bookmarked = false;
                String id = null;
                String userId = null;
                String postDesc = null;
                String postImage = null;
                String postLoc = null;
                String bgColour = null;
                List<Attachments> attachments = null;
                String postTime = null;
                String fdTime = null;
                String privacy = null;
                String privacyId = null;
                String lastUpdated = null;
                String showPreview = null;
                String createdDate = null;
                List<String> channelList = null;
                List<String> tags = null;
                reader.f();

                while(reader.m()) {
                    switch(reader.a(this.options)) {
                        case -1:
                            reader.D();
                            reader.E();
                            break;
                        case 0:
                            id = this.stringAdapter.fromJson(reader);
                            if (id == null) {
                                JsonDataException error = c.b("_id", "_id", reader);
                                h.a(error, "Util.unexpectedNull(\"_id\", \"_id\", reader)");
                                throw error;
                            }

                            maskBits = 4294967294L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 1:
                            userId = this.stringAdapter.fromJson(reader);
                            if (userId == null) {
                                JsonDataException error = c.b("userId", "userId", reader);
                                h.a(error, "Util.unexpectedNull(\"use\u2026d\",\n              reader)");
                                throw error;
                            }

                            maskBits = 4294967293L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 2:
                            postDesc = this.stringAdapter.fromJson(reader);
                            if (postDesc == null) {
                                JsonDataException error = c.b("post_desc", "post_desc", reader);
                                h.a(error, "Util.unexpectedNull(\"pos\u2026     \"post_desc\", reader)");
                                throw error;
                            }

                            maskBits = 4294967291L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 3:
                            postImage = this.stringAdapter.fromJson(reader);
                            if (postImage == null) {
                                JsonDataException error = c.b("post_image", "post_image", reader);
                                h.a(error, "Util.unexpectedNull(\"pos\u2026    \"post_image\", reader)");
                                throw error;
                            }

                            maskBits = 4294967287L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 4:
                            postLoc = this.stringAdapter.fromJson(reader);
                            if (postLoc == null) {
                                JsonDataException error = c.b("post_loc", "post_loc", reader);
                                h.a(error, "Util.unexpectedNull(\"pos\u2026      \"post_loc\", reader)");
                                throw error;
                            }

                            maskBits = 4294967279L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 5:
                            bgColour = this.stringAdapter.fromJson(reader);
                            if (bgColour == null) {
                                JsonDataException error = c.b("bg_colour", "bg_colour", reader);
                                h.a(error, "Util.unexpectedNull(\"bg_\u2026     \"bg_colour\", reader)");
                                throw error;
                            }

                            maskBits = 4294967263L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 6:
                            attachments = this.listOfAttachmentsAdapter.fromJson(reader);
                            if (attachments == null) {
                                JsonDataException error = c.b("attachments", "attachments", reader);
                                h.a(error, "Util.unexpectedNull(\"att\u2026\", \"attachments\", reader)");
                                throw error;
                            }

                            maskBits = 4294967231L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 7:
                            postTime = this.stringAdapter.fromJson(reader);
                            if (postTime == null) {
                                JsonDataException error = c.b("post_time", "post_time", reader);
                                h.a(error, "Util.unexpectedNull(\"pos\u2026     \"post_time\", reader)");
                                throw error;
                            }

                            maskBits = 4294967167L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 8:
                            fdTime = this.stringAdapter.fromJson(reader);
                            if (fdTime == null) {
                                JsonDataException error = c.b("fd_time", "fd_time", reader);
                                h.a(error, "Util.unexpectedNull(\"fd_\u2026       \"fd_time\", reader)");
                                throw error;
                            }

                            maskBits = 4294967039L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 9:
                            privacy = this.stringAdapter.fromJson(reader);
                            if (privacy == null) {
                                JsonDataException error = c.b("privacy", "privacy", reader);
                                h.a(error, "Util.unexpectedNull(\"pri\u2026       \"privacy\", reader)");
                                throw error;
                            }

                            maskBits = 4294966783L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 10:
                            privacyId = this.stringAdapter.fromJson(reader);
                            if (privacyId == null) {
                                JsonDataException error = c.b("privacyId", "privacyId", reader);
                                h.a(error, "Util.unexpectedNull(\"pri\u2026     \"privacyId\", reader)");
                                throw error;
                            }

                            maskBits = 4294966271L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 11:
                            lastUpdated = this.stringAdapter.fromJson(reader);
                            if (lastUpdated == null) {
                                JsonDataException error = c.b("last_updated", "last_updated", reader);
                                h.a(error, "Util.unexpectedNull(\"las\u2026  \"last_updated\", reader)");
                                throw error;
                            }

                            maskBits = 4294965247L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 12:
                            showPreview = this.stringAdapter.fromJson(reader);
                            if (showPreview == null) {
                                JsonDataException error = c.b("showPreview", "showPreview", reader);
                                h.a(error, "Util.unexpectedNull(\"sho\u2026   \"showPreview\", reader)");
                                throw error;
                            }

                            maskBits = 4294963199L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 13:
                            createdDate = this.stringAdapter.fromJson(reader);
                            if (createdDate == null) {
                                JsonDataException error = c.b("createdDate", "createdDate", reader);
                                h.a(error, "Util.unexpectedNull(\"cre\u2026   \"createdDate\", reader)");
                                throw error;
                            }

                            maskBits = 4294959103L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 14:
                            channelList = this.nullableListOfStringAdapter.fromJson(reader);
                            maskBits = 4294950911L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 15:
                            tags = this.listOfStringAdapter.fromJson(reader);
                            if (tags == null) {
                                JsonDataException error = c.b("tags", "tags", reader);
                                h.a(error, "Util.unexpectedNull(\"tag\u2026s\",\n              reader)");
                                throw error;
                            }

                            maskBits = 4294934527L;
                            mask = (int)((long)mask & maskBits);
                            break;
                        case 16:
                            updatedTime = this.longAdapter.fromJson(reader);
                            if (updatedTime == null) {
                                JsonDataException error = c.b("updated_time", "updated_time", reader);
                                h.a(error, "Util.unexpectedNull(\"upd\u2026  \"updated_time\", reader)");
                                throw error;
                            }

                            mask &= (int)4294901759L;
                            break;
                        case 17:
                            bookmarked = this.booleanAdapter.fromJson(reader);
                            if (bookmarked == null) {
                                JsonDataException error = c.b("bookmarked", "bookmarked", reader);
                                h.a(error, "Util.unexpectedNull(\"boo\u2026    \"bookmarked\", reader)");
                                throw error;
                            }

                            maskBits = 4294836223L;
                            mask = (int)((long)mask & maskBits);
                    }
                }

                reader.i();
                Constructor<Queue> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = Queue.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, List.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, List.class, List.class, Long.TYPE, Boolean.TYPE, Integer.TYPE, c.c_3});
                    this.constructorRef = localConstructor;
                    h.a(localConstructor, "Queue::class.java.getDec\u2026his.constructorRef = it }");
                }

                Object instance = localConstructor.newInstance(new Object[]{id, userId, postDesc, postImage, postLoc, bgColour, attachments, postTime, fdTime, privacy, privacyId, lastUpdated, showPreview, createdDate, channelList, tags, updatedTime, bookmarked, mask, null});
                h.a(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                return (Queue)instance;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(v_2 writer, Queue queue) {
        if (writer == null) {
            h.a("writer");
            throw null;
        } else if (queue == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.f();
            writer.b("_id");
            this.stringAdapter.toJson(writer, queue.get_id());
            writer.b("userId");
            this.stringAdapter.toJson(writer, queue.getUserId());
            writer.b("post_desc");
            this.stringAdapter.toJson(writer, queue.getPost_desc());
            writer.b("post_image");
            this.stringAdapter.toJson(writer, queue.getPost_image());
            writer.b("post_loc");
            this.stringAdapter.toJson(writer, queue.getPost_loc());
            writer.b("bg_colour");
            this.stringAdapter.toJson(writer, queue.getBg_colour());
            writer.b("attachments");
            this.listOfAttachmentsAdapter.toJson(writer, queue.getAttachments());
            writer.b("post_time");
            this.stringAdapter.toJson(writer, queue.getPost_time());
            writer.b("fd_time");
            this.stringAdapter.toJson(writer, queue.getFd_time());
            writer.b("privacy");
            this.stringAdapter.toJson(writer, queue.getPrivacy());
            writer.b("privacyId");
            this.stringAdapter.toJson(writer, queue.getPrivacyId());
            writer.b("last_updated");
            this.stringAdapter.toJson(writer, queue.getLast_updated());
            writer.b("showPreview");
            this.stringAdapter.toJson(writer, queue.getShowPreview());
            writer.b("createdDate");
            this.stringAdapter.toJson(writer, queue.getCreatedDate());
            writer.b("channelList");
            this.nullableListOfStringAdapter.toJson(writer, queue.getChannelList());
            writer.b("tags");
            this.listOfStringAdapter.toJson(writer, queue.getTags());
            writer.b("updated_time");
            this.longAdapter.toJson(writer, queue.getUpdated_time());
            writer.b("bookmarked");
            this.booleanAdapter.toJson(writer, queue.getBookmarked());
            writer.j();
        }
    }

    @Override
    public String toString() {
        h.a("GeneratedJsonAdapter(Queue)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(Queue)";
    }

    public QueueJsonAdapter(y_2 moshi) {
        super();
        if (moshi == null) {
            h.a("moshi");
            throw null;
        }
        q.a readerOptions = q.a.a(new String[]{"_id", "userId", "post_desc", "post_image", "post_loc", "bg_colour", "attachments", "post_time", "fd_time", "privacy", "privacyId", "last_updated", "showPreview", "createdDate", "channelList", "tags", "updated_time", "bookmarked"});
        h.a(readerOptions, "JsonReader.Options.of(\"_\u2026ated_time\", \"bookmarked\")");
        this.options = readerOptions;
        l adapter = moshi.a(String.class, Collections.emptySet(), "_id");
        h.a(adapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"_id\")");
        this.stringAdapter = adapter;
        adapter = moshi.a(p_2.a(List.class, new Type[]{Attachments.class}), Collections.emptySet(), "attachments");
        h.a(adapter, "moshi.adapter(Types.newP\u2026mptySet(), \"attachments\")");
        this.listOfAttachmentsAdapter = adapter;
        adapter = moshi.a(p_2.a(List.class, new Type[]{String.class}), Collections.emptySet(), "channelList");
        h.a(adapter, "moshi.adapter(Types.newP\u2026t(),\n      \"channelList\")");
        this.nullableListOfStringAdapter = adapter;
        adapter = moshi.a(p_2.a(List.class, new Type[]{String.class}), Collections.emptySet(), "tags");
        h.a(adapter, "moshi.adapter(Types.newP\u2026emptySet(),\n      \"tags\")");
        this.listOfStringAdapter = adapter;
        adapter = moshi.a(Long.TYPE, Collections.emptySet(), "updated_time");
        h.a(adapter, "moshi.adapter(Long::clas\u2026(),\n      \"updated_time\")");
        this.longAdapter = adapter;
        adapter = moshi.a(Boolean.TYPE, Collections.emptySet(), "bookmarked");
        h.a(adapter, "moshi.adapter(Boolean::c\u2026et(),\n      \"bookmarked\")");
        this.booleanAdapter = adapter;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
