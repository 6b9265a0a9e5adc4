// What the kotlin-android-extensions plugin generates for layout layout_recyclerview_youtube:
// the views QueueAdapter uses, looked up by id in an item view.
package kotlinx.android.synthetic.main.layout_recyclerview_youtube.view

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.syrano.shecare.R

/**
 * The name keeps the layout's snake_case id, since each property is named after its id.
 */
val View.youtube_player_view: YouTubePlayerView
    get() = findViewById(R.id.youtube_player_view)
