// Thin adapter (rule 4) for the served YouTube player (androidyoutubeplayer core 11.1.0): the
// minified name m.a.a.a.b.f of core.player.YouTubePlayer, wrapping the real player. a = cueVideo,
// b = loadVideo (the order of their names); no logic of its own.
package m.a.a.a.b;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class f {
    public final YouTubePlayer player;

    public f(YouTubePlayer player) {
        this.player = player;
    }

    /** YouTubePlayer.cueVideo(videoId, startSeconds) */
    public void a(String videoId, float startSeconds) {
        player.cueVideo(videoId, startSeconds);
    }

    /** YouTubePlayer.loadVideo(videoId, startSeconds) */
    public void b(String videoId, float startSeconds) {
        player.loadVideo(videoId, startSeconds);
    }
}
