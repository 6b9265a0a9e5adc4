package b0.b.g;

import java.util.Collection;

import org.jsoup.internal.StringUtil;

/**
 * jsoup's StringUtil as the build's minifier named it; each form hands on to the call it stands for.
 */
public final class b {

    private b() {
    }

    /** The items' texts joined with the separator. */
    public static String a(Collection<?> items, String separator) {
        return StringUtil.join(items, separator);
    }
}
