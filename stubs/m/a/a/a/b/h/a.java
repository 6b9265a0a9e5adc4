// Thin adapter (rule 4) for the served YouTube player (androidyoutubeplayer core 11.1.0): the
// minified name m.a.a.a.b.h.a of AbstractYouTubePlayerListener, whose onReady is written b(f).
package m.a.a.a.b.h;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import m.a.a.a.b.f;

public abstract class a extends AbstractYouTubePlayerListener {

    /** onReady(youTubePlayer) */
    public abstract void b(f youTubePlayer);

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        b(new f(youTubePlayer));
    }
}
