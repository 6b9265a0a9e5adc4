/*
 * Stores a list of strings as one comma-joined string and splits that string back into a list.
 */
package app.queue.convert;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jsoup.internal.StringUtil;

public final class StringListConverter {
    public final List<String> parseStringList(String value) {
        if (value == null) {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        } else {
            // Both "" and "[]" give a new empty list. Anything else is split on every comma with
            // spaces kept, so "a, b" gives "a" and " b".
            if (value.length() > 0 && !value.equals("[]")) {
                return StringsKt.split((CharSequence)value, new String[]{","}, false, 0);
            }
            return new ArrayList<>();
        }
    }

    /**
     * A null or empty list becomes "", and ["a","b"] becomes "a,b". An element that contains a
     * comma comes back as two elements after parsing.
     */
    public final String joinStringList(List<String> list) {
        String result;
        if (list != null && !list.isEmpty() && !list.equals("null") && !list.equals("[]")) {
            String objects = StringUtil.join(list, ",");
            Intrinsics.checkExpressionValueIsNotNull(objects, "objects");
            result = ((CharSequence)objects).toString();
        } else {
            result = "";
        }
        return result;
    }
}
