package app.valsarel;

import android.net.Uri;
import android.os.AsyncTask;

import com.syrano.valsarel.data.model.MetaData;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.UUID;

/**
 * Fetches one page and reads its preview: the title, description, image, site name and type from
 * its og: meta tags, falling back to the page title, the description meta tag, the host name and
 * /favicon.ico. The result, or the failure, goes to the listener on the main thread.
 */
public final class RichPreview {
    /**
     * Jsoup's request timeout, 30 seconds.
     */
    private static final int TIMEOUT_MILLIS = 30_000;

    public final MetaDataCallback listener;
    /**
     * Must be set before a FetchTask runs; the task reads it in the background.
     */
    public String url;

    public RichPreview(MetaDataCallback listener) {
        this.listener = listener;
    }

    /** Reads the preview of a fetched page; the metadata keeps the address it was asked for. */
    static MetaData read(String requestedUrl, Document document) {
        String title = meta(document, "og:title");
        if (title.isEmpty()) {
            // Falls back to the page's <title>, which may also be empty.
            title = document.title();
        }
        String description = meta(document, "og:description");
        if (description.isEmpty()) {
            Element tag = document.selectFirst("meta[name=description]");
            description = tag != null ? tag.attr("content") : "";
        }
        Element imageTag = document.selectFirst("meta[property=og:image]");
        // absUrl resolves a relative address against the page's base URI; one it cannot resolve
        // gives "".
        String image = imageTag != null ? imageTag.absUrl("content") : "";
        String site = meta(document, "og:site_name");
        Uri address = Uri.parse(requestedUrl);
        // getHost is null for an address with no authority, and then site stays empty.
        if (site.isEmpty() && address.getHost() != null) {
            site = address.getHost();
        }
        // Matches rel "icon" or "shortcut icon" in any case, but not "apple-touch-icon".
        Element iconTag = document.selectFirst("link[rel~=(?i)^(shortcut )?icon$]");
        String favicon = iconTag != null ? iconTag.absUrl("href") : "";
        if (favicon.isEmpty() && address.getHost() != null) {
            favicon = address.getScheme() + "://" + address.getEncodedAuthority() + "/favicon.ico";
        }
        // A new random UUID per call, so two fetches of the same page never share one. og:type
        // goes in untrimmed.
        return new MetaData(0, UUID.randomUUID().toString(), requestedUrl, image, title.trim(),
                description.trim(), site.trim(), meta(document, "og:type"), favicon);
    }

    private static String meta(Document document, String property) {
        Element tag = document.selectFirst("meta[property=" + property + "]");
        return tag != null ? tag.attr("content") : "";
    }

    /** Fetches url in the background; a page that cannot be had is reported as the error. */
    public final class FetchTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected Object doInBackground(Void... params) {
            // Read once, so the fetch and read use the same address even if url changes meanwhile.
            String requestedUrl = url;
            try {
                Document document = Jsoup.connect(requestedUrl).timeout(TIMEOUT_MILLIS).get();
                return read(requestedUrl, document);
            } catch (Exception e) {
                // Every failure, including a bad address or an HTTP error status, is returned
                // rather than thrown.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // result is never null: it is either the MetaData or the caught exception.
            if (result instanceof MetaData) {
                listener.onData((MetaData) result);
            } else {
                listener.onError((Exception) result);
            }
        }
    }
}
