package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.paging.PagedList;

import com.syrano.shecare.R;

/**
 * The app's settings: the paged lists' configuration, the web API's base address and the media
 * server's address that image and document paths are joined to. The two addresses are read from
 * the preferences "AppPreference" ("api_base_url", "media_base_url"), with defaults from resources.
 */
public final class AppConfig {
    public static final String PREFERENCES = "AppPreference";
    public static final String KEY_API_BASE_URL = "api_base_url";
    public static final String KEY_MEDIA_BASE_URL = "media_base_url";

    /** Posts per page; the API answers pages of this size. */
    public static final int PAGE_SIZE = 10;

    /** Pages of PAGE_SIZE, no placeholders: the list grows as pages arrive. */
    public static final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE * 2)
            .setEnablePlaceholders(false)
            .build();

    private AppConfig() {
    }

    private static SharedPreferences preferences(Context context) {
        // MODE_PRIVATE keeps the file to this app; each call for the same name returns the same
        // SharedPreferences instance.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The web API's base address, ending in "/". */
    public static String apiBaseUrl(Context context) {
        // Only a missing key falls back to the resource default; any stored value, even a blank
        // one, is used.
        String url = preferences(context).getString(KEY_API_BASE_URL, context.getString(R.string.default_api_base_url));
        // Example: "host/v1" becomes "host/v1/", and "host/v1/" is left unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    /** The media server's address, without a trailing "/". */
    public static String mediaBaseUrl(Context context) {
        String url = preferences(context).getString(KEY_MEDIA_BASE_URL, context.getString(R.string.default_media_base_url));
        // Only one trailing "/" is removed: "host//" becomes "host/".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** A media path ("/uploads/a.jpg") as a full address on the media server; full addresses stay as they are. */
    public static String mediaUrl(Context context, String path) {
        // The bare base address is returned, with no trailing "/".
        if (path == null || path.isEmpty()) {
            return mediaBaseUrl(context);
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Example: base "host" with path "a.jpg" or "/a.jpg" gives "host/a.jpg" either way.
        return mediaBaseUrl(context) + (path.startsWith("/") ? path : "/" + path);
    }

    /** Points the app at another API server. */
    public static void setApiBaseUrl(Context context, String url) {
        // Stored as given; the trailing "/" is settled on read. apply() writes in the background,
        // but reads in this process see the new value at once.
        preferences(context).edit().putString(KEY_API_BASE_URL, url).apply();
    }

    /** Points the app's media paths at another server. */
    public static void setMediaBaseUrl(Context context, String url) {
        // Stored as given; a trailing "/" is trimmed on read.
        preferences(context).edit().putString(KEY_MEDIA_BASE_URL, url).apply();
    }
}
