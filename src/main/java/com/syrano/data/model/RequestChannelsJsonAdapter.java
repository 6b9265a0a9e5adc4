package com.syrano.data.model;

import java.lang.reflect.Constructor;
import java.util.Collections;

import m.i.a.a0.c;
import m.i.a.l;
import com.squareup.moshi.JsonDataException;
import m.i.a.q;
import m.i.a.v_2;
import m.i.a.y_2;

import o.a0.c.h;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\f\u001a\u00020\u00022\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u001a\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0014\u001a\u00020\u000bH\u0016R\u0016\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/syrano/data/model/RequestChannelsJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/syrano/data/model/RequestChannels;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "constructorRef", "Ljava/lang/reflect/Constructor;", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_shecareRelease"}, k = 1, mv = {1, 1, 16})
public final class RequestChannelsJsonAdapter extends l<RequestChannels> {
    /** The constructor Moshi looks up for the model's @JsonClass(generateAdapter = true). */
    public RequestChannelsJsonAdapter(com.squareup.moshi.Moshi moshi) {
        this(new y_2(moshi));
    }

    public volatile Constructor<RequestChannels> constructorRef;
    public final q.a options;
    public final l<String> stringAdapter;

    @Override
    public RequestChannels fromJson(q reader) {
        try {
            if (reader == null) {
                h.a("reader");
                throw null;
            } else {
                int mask = -1;
                String userId = null;
                reader.f();

                while(reader.m()) {
                    switch(reader.a(this.options)) {
                        case -1:
                            reader.D();
                            reader.E();
                            break;
                        case 0:
                            userId = this.stringAdapter.fromJson(reader);
                            if (userId == null) {
                                JsonDataException error = c.b("userId", "userId", reader);
                                h.a(error, "Util.unexpectedNull(\"use\u2026d\",\n              reader)");
                                throw error;
                            }

                            mask &= (int)4294967294L;
                    }
                }

                reader.i();
                Constructor<RequestChannels> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = RequestChannels.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, c.c_3});
                    this.constructorRef = localConstructor;
                    h.a(localConstructor, "RequestChannels::class.j\u2026tructorRef =\n        it }");
                }

                Object instance = localConstructor.newInstance(new Object[]{userId, mask, null});
                h.a(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                return (RequestChannels)instance;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(v_2 writer, RequestChannels requestChannels) {
        if (writer == null) {
            h.a("writer");
            throw null;
        } else if (requestChannels == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.f();
            writer.b("userId");
            this.stringAdapter.toJson(writer, requestChannels.getUserId());
            writer.j();
        }
    }

    @Override
    public String toString() {
        h.a("GeneratedJsonAdapter(RequestChannels)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(RequestChannels)";
    }

    public RequestChannelsJsonAdapter(y_2 moshi) {
        super();
        if (moshi == null) {
            h.a("moshi");
            throw null;
        }
        q.a readerOptions = q.a.a(new String[]{"userId"});
        h.a(readerOptions, "JsonReader.Options.of(\"userId\")");
        this.options = readerOptions;
        l adapter = moshi.a(String.class, Collections.emptySet(), "userId");
        h.a(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"userId\")");
        this.stringAdapter = adapter;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
