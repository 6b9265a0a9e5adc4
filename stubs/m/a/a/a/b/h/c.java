// Thin adapter (rule 4) for the served YouTube player (androidyoutubeplayer core 11.1.0): the
// minified name m.a.a.a.b.h.c of YouTubePlayerFullScreenListener. a = leaving full screen,
// b = entering it (YTPlayerActivity finishes in a()).
package m.a.a.a.b.h;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

public interface c extends YouTubePlayerFullScreenListener {

    /** onYouTubePlayerExitFullScreen() */
    void a();

    /** onYouTubePlayerEnterFullScreen() */
    void b();

    @Override
    default void onYouTubePlayerExitFullScreen() {
        a();
    }

    @Override
    default void onYouTubePlayerEnterFullScreen() {
        b();
    }
}
