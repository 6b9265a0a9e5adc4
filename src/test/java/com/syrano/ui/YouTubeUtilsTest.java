/*
 * Checks YouTubeUtils.extractVideoId as a plain JVM test, with no Robolectric runner. One test
 * feeds the same eleven-character id in every link form and expects it back; the other expects an
 * empty string for links without a proper id, from another host, or null.
 */
package com.syrano.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The video id QueueAdapter cues is taken from the post's first link in every form it comes in. */
public class YouTubeUtilsTest {

    @Test
    public void takesTheIdFromEachLinkForm() {
        // Each link form places this id at a different point in the URL.
        String id = "dQw4w9WgXcQ";
        // The forms cover v in any query position, trailing fragments and parameters, the short
        // host, embed, the nocookie host, /v/, shorts, live, and an all-uppercase link.
        String[] links = {
                "https://www.youtube.com/watch?v=" + id,
                "https://youtube.com/watch?feature=share&v=" + id + "&t=42",
                "http://m.youtube.com/watch?v=" + id + "#comments",
                "https://youtu.be/" + id,
                "https://youtu.be/" + id + "?t=10",
                "https://www.youtube.com/embed/" + id,
                "https://www.youtube-nocookie.com/embed/" + id + "?rel=0",
                "https://www.youtube.com/v/" + id,
                "https://youtube.com/shorts/" + id,
                "https://www.youtube.com/live/" + id,
                "HTTPS://WWW.YOUTUBE.COM/WATCH?V=" + id,
        };
        for (String link : links) {
            // The link is the failure message, naming the form that went wrong.
            assertEquals(link, id, YouTubeUtils.extractVideoId(link));
        }
    }

    @Test
    public void aLinkWithoutAVideoIdGivesNothing() {
        assertEquals("", YouTubeUtils.extractVideoId("https://www.youtube.com/channel/UCabcdefghijk"));
        assertEquals("", YouTubeUtils.extractVideoId("https://www.youtube.com/watch?list=PL123"));
        // Ids that are too short are rejected, as is one with a twelfth character, instead of
        // being cut to eleven.
        assertEquals("", YouTubeUtils.extractVideoId("https://youtu.be/short"));
        assertEquals("", YouTubeUtils.extractVideoId("https://youtu.be/" + "dQw4w9WgXcQx"));
        assertEquals("", YouTubeUtils.extractVideoId("https://example.org/watch?v=dQw4w9WgXcQ"));
        // Null gives an empty string rather than an exception.
        assertEquals("", YouTubeUtils.extractVideoId(null));
    }
}
