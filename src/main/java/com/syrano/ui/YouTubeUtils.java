package com.syrano.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * YouTube addresses as posts carry them.
 */
public final class YouTubeUtils {

    /**
     * The 11-character video id after youtu.be/, or after youtube.com/ (www., m., music. and the
     * -nocookie host included) in watch?v= (anywhere in the query), embed/, v/, e/, shorts/ or
     * live/.
     */
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:[^#]*&)?v=|embed/|v/|e/|shorts/|live/))"
                    + "([A-Za-z0-9_-]{11})(?![A-Za-z0-9_-])",
            Pattern.CASE_INSENSITIVE);

    private YouTubeUtils() {
    }

    /**
     * The video id of a YouTube link, or "" when the link names none (QueueAdapter then shows the
     * post as an ordinary row).
     */
    public static String extractVideoId(String link) {
        if (link == null) {
            return "";
        }
        // find, not matches, so the id may sit anywhere in the text. The lookahead turns down a
        // twelfth id character, so "youtu.be/" followed by 12 id characters gives "".
        Matcher matcher = VIDEO_ID.matcher(link);
        return matcher.find() ? matcher.group(1) : "";
    }
}
