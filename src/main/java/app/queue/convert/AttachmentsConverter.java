/*
 * Converts between a list of Attachments and its JSON text with Moshi, in both directions. Each
 * call builds a fresh Moshi instance and list adapter, so nothing is shared or cached between
 * calls.
 */
package app.queue.convert;

import com.syrano.data.model.Attachments;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import m.f.a.b.c.n.p_2;

public final class AttachmentsConverter {
    public final List<Attachments> decodeAttachments(String value) {
        // A null argument is rejected with a NullPointerException from Intrinsics, so a NULL
        // column value cannot be decoded here.
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        } else {
            Moshi.Builder builder = new Moshi.Builder();
            Moshi moshi = builder.build();
            ParameterizedType type = p_2.a(List.class, new Type[]{Attachments.class});
            Intrinsics.checkExpressionValueIsNotNull(type, "Types.newParameterizedTy\u2026 Attachments::class.java)");
            JsonAdapter adapter = moshi.adapter(type);
            Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(type)");
            try {
                // Malformed text surfaces as an IOException and is wrapped below. Valid JSON of
                // the wrong shape, such as an object, throws Moshi's unchecked JsonDataException
                // and passes straight through. The literal JSON null yields a null list.
                return (List)adapter.fromJson(value);
            } catch (IOException e) {
                // Stored text that is not valid JSON.
                throw new UncheckedIOException(e);
            }
        }
    }
    public final String encodeAttachments(List<Attachments> value) {
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        } else {
            Moshi.Builder builder = new Moshi.Builder();
            Moshi moshi = builder.build();
            ParameterizedType type = p_2.a(List.class, new Type[]{Attachments.class});
            Intrinsics.checkExpressionValueIsNotNull(type, "Types.newParameterizedTy\u2026 Attachments::class.java)");
            JsonAdapter adapter = moshi.adapter(type);
            Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(type)");
            // An empty list encodes as "[]", which decodeAttachments turns back into an empty
            // list.
            String result = adapter.toJson(value);
            Intrinsics.checkExpressionValueIsNotNull(result, "adapter.toJson(value)");
            return result;
        }
    }
}
