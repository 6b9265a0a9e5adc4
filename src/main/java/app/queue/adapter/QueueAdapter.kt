/*
 * Binds a paged list of Queue posts to a RecyclerView, choosing one of seven row layouts for each
 * post. PagedListAdapter supplies the items through getItem and uses DIFF_CALLBACK to decide which
 * rows changed. getItemViewType classifies each post by its background colour, its attachments,
 * its post_loc and the URLs found in post_desc; onCreateViewHolder then inflates the matching
 * layout and holder, and onBindViewHolder fills it. Every bound row gets the same footer wiring: a
 * linkified description, the post time, share, more, card and bookmark clicks forwarded to the
 * QueueClickListener, and a horizontal TagsAdapter list of tags. Video rows share playback state
 * through MainActivity, and a player that starts playing pauses the one that played before it.
 */
package app.queue.adapter

import android.app.Activity
import android.graphics.Color
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channels.paging.TagsAdapter
import app.ui.click.ImageSliderAdapter
import app.ui.queue.item.*
import app.util.AppConfig
import app.util.ImageLoader
import app.util.PostDates
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.syrano.data.model.Queue
import com.syrano.valsarel.ViewListener
import com.syrano.shecare.R
import com.syrano.ui.MainActivity
import com.syrano.utils.interfaces.QueueClickListener
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.layout_recyclerview_document.view.frameLayoutPost
import kotlinx.android.synthetic.main.layout_recyclerview_document.view.imageViewDocumentThumbnail
import kotlinx.android.synthetic.main.layout_recyclerview_document.view.textViewDocumentName
import kotlinx.android.synthetic.main.layout_recyclerview_images.view.indicator
import kotlinx.android.synthetic.main.layout_recyclerview_images.view.viewPager
import kotlinx.android.synthetic.main.layout_recyclerview_rich_link.view.richLinkView
import kotlinx.android.synthetic.main.layout_recyclerview_text_background.view.relativeLayoutBackground
import kotlinx.android.synthetic.main.layout_recyclerview_text_background.view.textViewPostDescription as textViewPlainPostDescription
import kotlinx.android.synthetic.main.layout_recyclerview_unknown.view.cardView
import kotlinx.android.synthetic.main.layout_recyclerview_unknown.view.imageViewBookmark
import kotlinx.android.synthetic.main.layout_recyclerview_unknown.view.imageViewMore
import kotlinx.android.synthetic.main.layout_recyclerview_unknown.view.imageViewShare
import kotlinx.android.synthetic.main.layout_recyclerview_unknown.view.recyclerViewChannels
import kotlinx.android.synthetic.main.layout_recyclerview_unknown.view.textViewPostDescription
import kotlinx.android.synthetic.main.layout_recyclerview_unknown.view.textViewTimeStamp
import kotlinx.android.synthetic.main.layout_recyclerview_youtube.view.youtube_player_view
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * Holds the hosting Activity, which inflates every layout and is passed to each holder, and the
 * QueueClickListener that every holder forwards its clicks to. A null placeholder item is given
 * TYPE_NORMAL_ROW, and onBindViewHolder leaves its row unfilled.
 */
class QueueAdapter(
    private val activity: Activity,
    private val queueClickListener: QueueClickListener
) : PagedListAdapter<Queue, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Dispatches on the holder's view type. onCreateViewHolder built that holder from
     * getItemViewType for this position, so each cast below matches the holder class created for
     * that type. Kotlin synthetic properties such as textViewPostDescription look up views by id
     * on itemView, so every layout bound here needs views with those ids. All listeners are set
     * again on every bind, because holders are recycled across posts and each closure captures the
     * current queue.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val queue = getItem(position)
        // getItem returns null for a placeholder the paged list has not loaded yet; such a row
        // keeps whatever its inflated or recycled views already show.
        if (queue != null){
            when (holder.itemViewType) {
                TYPE_TEXT_ONLY -> {
                    val videoQueueViewHolder = holder as VideoQueueViewHolder
                    // The link click listener shows the tapped URL in a Toast and returns true,
                    // which tells BetterLinkMovementMethod that the click is handled.
                    BetterLinkMovementMethod.linkify(Linkify.ALL, videoQueueViewHolder.itemView.textViewPostDescription)
                        .setOnLinkClickListener { textView, url ->
                            Toast.makeText(videoQueueViewHolder.activity, url, Toast.LENGTH_SHORT).show()
                            true
                        }
                    videoQueueViewHolder.itemView.textViewPostDescription.text = queue.post_desc
                    // The stored post_time is parsed by PostDates, passed to timeAgo, and the
                    // result is inserted into the posted_time string resource.
                    videoQueueViewHolder.itemView.textViewTimeStamp.text = videoQueueViewHolder.activity.getString(R.string.posted_time , PostDates.instance.timeAgo(PostDates.instance.parseDate(queue.post_time)))
                    videoQueueViewHolder.itemView.imageViewShare.setOnClickListener {
                        // Share, more, card and bookmark clicks pass the whole post, as captured
                        // at bind time, to the holder's listener. If that listener is null, the
                        // call is skipped.
                        videoQueueViewHolder.queueClickListener?.onShareClick(queue)
                    }
                    videoQueueViewHolder.itemView.imageViewMore.setOnClickListener {
                        videoQueueViewHolder.queueClickListener?.onMoreClick(queue)
                    }
                    videoQueueViewHolder.itemView.cardView.setOnClickListener {
                        videoQueueViewHolder.queueClickListener?.onQueueClick(queue)
                    }
                    // The filled icon marks a bookmarked post and the outline icon marks any other
                    // post. It is set on every bind so that a recycled row does not keep the
                    // previous post's icon.
                    videoQueueViewHolder.itemView.imageViewBookmark.setImageResource(if (queue.bookmarked) R.drawable.ic_bookmark_black_24dp else R.drawable.ic_bookmark_border_black_24dp)
                    videoQueueViewHolder.itemView.imageViewBookmark.setOnClickListener {
                        videoQueueViewHolder.queueClickListener?.onBookmarkClick(queue)
                    }
                    // A fresh horizontal LinearLayoutManager and TagsAdapter are made on every
                    // bind. A layout manager attached to one RecyclerView cannot be attached to
                    // another, so each row's tag list needs its own.
                    val mLayoutManager = LinearLayoutManager(videoQueueViewHolder.itemView.context)
                    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    val mAdapter = TagsAdapter(queue.tags)
                    videoQueueViewHolder.itemView.recyclerViewChannels.layoutManager = mLayoutManager
                    videoQueueViewHolder.itemView.recyclerViewChannels.adapter = mAdapter
                    videoQueueViewHolder
                }
                // Chosen whenever bg_colour is non-empty, whatever URLs or attachments the post
                // has.
                TYPE_TEXT_ONLY_BACKGROUND -> {
                    val plainQueueViewHolder = holder as PlainQueueViewHolder
                    // The background layout also names its description view
                    // textViewPostDescription. The import alias textViewPlainPostDescription
                    // selects that layout's synthetic property.
                    BetterLinkMovementMethod.linkify(Linkify.ALL, plainQueueViewHolder.itemView.textViewPlainPostDescription)
                        .setOnLinkClickListener { textView, url ->
                            Toast.makeText(plainQueueViewHolder.activity, url, Toast.LENGTH_SHORT).show()
                            true
                        }
                    plainQueueViewHolder.itemView.textViewPlainPostDescription.text = queue.post_desc
                    plainQueueViewHolder.itemView.textViewTimeStamp.text = plainQueueViewHolder.activity.getString(R.string.posted_time , PostDates.instance.timeAgo(PostDates.instance.parseDate(queue.post_time)))
                    // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB, plus some
                    // colour names, and throws IllegalArgumentException for any other text.
                    // getItemViewType picks this type only for a non-empty bg_colour, so this
                    // guard repeats that same test.
                    if (queue.bg_colour.isNotEmpty()){
                        plainQueueViewHolder.itemView.relativeLayoutBackground.setBackgroundColor(Color.parseColor(queue.bg_colour))
                    }
                    plainQueueViewHolder.itemView.imageViewShare.setOnClickListener {
                        plainQueueViewHolder.queueClickListener?.onShareClick(queue)
                    }
                    plainQueueViewHolder.itemView.imageViewMore.setOnClickListener {
                        plainQueueViewHolder.queueClickListener?.onMoreClick(queue)
                    }
                    plainQueueViewHolder.itemView.cardView.setOnClickListener {
                        plainQueueViewHolder.queueClickListener?.onQueueClick(queue)
                    }
                    plainQueueViewHolder.itemView.imageViewBookmark.setImageResource(if (queue.bookmarked) R.drawable.ic_bookmark_black_24dp else R.drawable.ic_bookmark_border_black_24dp)
                    plainQueueViewHolder.itemView.imageViewBookmark.setOnClickListener {
                        plainQueueViewHolder.queueClickListener?.onBookmarkClick(queue)
                    }
                    val mLayoutManager = LinearLayoutManager(plainQueueViewHolder.itemView.context)
                    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    val mAdapter = TagsAdapter(queue.tags)
                    plainQueueViewHolder.itemView.recyclerViewChannels.layoutManager = mLayoutManager
                    plainQueueViewHolder.itemView.recyclerViewChannels.adapter = mAdapter
                    plainQueueViewHolder
                }
                // Chosen for a post whose description holds at least one URL, does not contain
                // "youtu" anywhere, and has no attachments and no background colour.
                TYPE_RICH_LINK -> {
                    val valsaRelViewHolder = holder as ValsaRelViewHolder
                    BetterLinkMovementMethod.linkify(Linkify.ALL, valsaRelViewHolder.itemView.textViewPostDescription)
                        .setOnLinkClickListener { textView, url ->
                            Toast.makeText(valsaRelViewHolder.activity, url, Toast.LENGTH_SHORT).show()
                            true
                        }
                    // An empty description hides the text view, while the link preview below still
                    // shows.
                    valsaRelViewHolder.itemView.textViewPostDescription.visibility = if (queue.post_desc.isEmpty()) View.GONE else View.VISIBLE
                    valsaRelViewHolder.itemView.textViewPostDescription.text = queue.post_desc
                    valsaRelViewHolder.itemView.textViewTimeStamp.text = valsaRelViewHolder.activity.getString(R.string.posted_time , PostDates.instance.timeAgo(PostDates.instance.parseDate(queue.post_time)))
                    // The pattern matches a scheme (http, https, ftp, gopher, telnet or file,
                    // ignoring case), a colon, one or more "//" or backslash groups, and the run
                    // of URL characters that follows. It is the same pattern getItemViewType uses,
                    // so the URLs found here are the ones that made this post a rich link.
                    val regUrlAndroid = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)"
                    val linkMessage = "${queue.post_desc}"
                    val androidMatcher = Pattern.compile(
                        regUrlAndroid,
                        Pattern.CASE_INSENSITIVE
                    ).matcher(linkMessage)

                    val androidLinks =  ArrayList<String>()
                    // Every match is collected in the order it appears, and only the first one is
                    // previewed.
                    while (androidMatcher.find()) {
                        val start = androidMatcher.start(0)
                        val end = androidMatcher.end(0)
                        val url = linkMessage.substring(start, end)
                        androidLinks.add(url)
                    }
                    // getItemViewType chose this type only after the same pattern found a URL in
                    // the same post_desc. Index 0 therefore exists as long as the post has not
                    // changed between the two calls.
                    val url = androidLinks[0]
                    // The default click handling of richLinkView is turned off, and the holder is
                    // registered as its click listener instead.
                    valsaRelViewHolder.itemView.richLinkView.setDefaultClickListener(false)
                    valsaRelViewHolder.itemView.richLinkView.setClickListener(valsaRelViewHolder)
                    // setLink is given the first URL and the activity. onError hides the preview,
                    // and onSuccess leaves the view as it is.
                    valsaRelViewHolder.itemView.richLinkView.setLink(url, valsaRelViewHolder.activity, object : ViewListener {
                        override fun onSuccess(status: Boolean) {
                        }

                        override fun onError(e: Exception) {
                            valsaRelViewHolder.itemView.richLinkView.visibility = View.GONE
                        }
                    })
                    valsaRelViewHolder.itemView.imageViewShare.setOnClickListener {
                        valsaRelViewHolder.queueClickListener?.onShareClick(queue)
                    }
                    valsaRelViewHolder.itemView.imageViewMore.setOnClickListener {
                        valsaRelViewHolder.queueClickListener?.onMoreClick(queue)
                    }
                    valsaRelViewHolder.itemView.cardView.setOnClickListener {
                        valsaRelViewHolder.queueClickListener?.onQueueClick(queue)
                    }
                    valsaRelViewHolder.itemView.imageViewBookmark.setImageResource(if (queue.bookmarked) R.drawable.ic_bookmark_black_24dp else R.drawable.ic_bookmark_border_black_24dp)
                    valsaRelViewHolder.itemView.imageViewBookmark.setOnClickListener {
                        valsaRelViewHolder.queueClickListener?.onBookmarkClick(queue)
                    }
                    val mLayoutManager = LinearLayoutManager(valsaRelViewHolder.itemView.context)
                    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    val mAdapter = TagsAdapter(queue.tags)
                    valsaRelViewHolder.itemView.recyclerViewChannels.layoutManager = mLayoutManager
                    valsaRelViewHolder.itemView.recyclerViewChannels.adapter = mAdapter
                    valsaRelViewHolder
                }
                // Chosen when the post has attachments, no background colour and no attachment of
                // type pdf or doc.
                TYPE_IMAGE_CARDS -> {
                    val queueCardViewHolder = holder as QueueCardViewHolder
                    BetterLinkMovementMethod.linkify(Linkify.ALL, queueCardViewHolder.itemView.textViewPostDescription)
                        .setOnLinkClickListener { textView, url ->
                            Toast.makeText(queueCardViewHolder.activity, url, Toast.LENGTH_SHORT).show()
                            true
                        }
                    queueCardViewHolder.itemView.textViewPostDescription.visibility = if (queue.post_desc.isEmpty()) View.GONE else View.VISIBLE
                    queueCardViewHolder.itemView.textViewPostDescription.text = queue.post_desc
                    queueCardViewHolder.itemView.textViewTimeStamp.text = queueCardViewHolder.activity.getString(R.string.posted_time , PostDates.instance.timeAgo(PostDates.instance.parseDate(queue.post_time)))


                    // Each attachment link is passed through AppConfig.mediaUrl, and the slider
                    // keeps the order of the attachments.
                    var arrayListImages = ArrayList<String>()
                    for (each in queue.attachments){
                        arrayListImages.add(AppConfig.mediaUrl(activity, each.link))
                    }
                    // toArray is given this empty typed array, so it allocates a String array of
                    // the list's size. For example, three attachments give the slider three
                    // strings.
                    val arrayOfImages = arrayOf<String>()

                    // Padding is reset to zero on every bind, and the slider adapter is replaced
                    // with one built for this post.
                    queueCardViewHolder.itemView.viewPager.setPadding(0, 0, 0, 0)
                    queueCardViewHolder.itemView.viewPager.adapter = ImageSliderAdapter(queueCardViewHolder.activity,arrayListImages.toArray(arrayOfImages),queueCardViewHolder.queueClickListener)
                    // This type needs at least one attachment. One attachment gives size 1, and
                    // the indicator is hidden; two or more make it visible.
                    queueCardViewHolder.itemView.indicator.visibility = if (arrayListImages.size == 1) View.GONE else View.VISIBLE
                    queueCardViewHolder.itemView.imageViewShare.setOnClickListener {
                        queueCardViewHolder.queueClickListener?.onShareClick(queue)
                    }
                    queueCardViewHolder.itemView.imageViewMore.setOnClickListener {
                        queueCardViewHolder.queueClickListener?.onMoreClick(queue)
                    }
                    queueCardViewHolder.itemView.cardView.setOnClickListener {
                        queueCardViewHolder.queueClickListener?.onQueueClick(queue)
                    }
                    queueCardViewHolder.itemView.imageViewBookmark.setImageResource(if (queue.bookmarked) R.drawable.ic_bookmark_black_24dp else R.drawable.ic_bookmark_border_black_24dp)
                    queueCardViewHolder.itemView.imageViewBookmark.setOnClickListener {
                        queueCardViewHolder.queueClickListener?.onBookmarkClick(queue)
                    }
                    val mLayoutManager = LinearLayoutManager(queueCardViewHolder.itemView.context)
                    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    val mAdapter = TagsAdapter(queue.tags)
                    queueCardViewHolder.itemView.recyclerViewChannels.layoutManager = mLayoutManager
                    queueCardViewHolder.itemView.recyclerViewChannels.adapter = mAdapter
                    queueCardViewHolder
                }
                // Chosen when the post has attachments, no background colour and at least one
                // attachment of type pdf or doc. The loop below ignores attachments of any other
                // type in the same post.
                TYPE_DOC_CARD -> {
                    val queueRowViewHolder = holder as QueueRowViewHolder
                    BetterLinkMovementMethod.linkify(Linkify.ALL, queueRowViewHolder.itemView.textViewPostDescription)
                        .setOnLinkClickListener { textView, url ->
                            Toast.makeText(queueRowViewHolder.activity, url, Toast.LENGTH_SHORT).show()
                            true
                        }
                    queueRowViewHolder.itemView.textViewPostDescription.visibility = if (queue.post_desc.isEmpty()) View.GONE else View.VISIBLE
                    queueRowViewHolder.itemView.textViewPostDescription.text = queue.post_desc
                    queueRowViewHolder.itemView.textViewTimeStamp.text = queueRowViewHolder.activity.getString(R.string.posted_time , PostDates.instance.timeAgo(PostDates.instance.parseDate(queue.post_time)))
                    // Only attachments of type "doc" or "pdf" fill the thumbnail, the name and the
                    // click target. If there are several, the last one wins.
                    for (each in queue.attachments){
                        when (each.type) {
                            "doc", "pdf" -> {
                                // The thumbnail path goes through AppConfig.mediaUrl before
                                // ImageLoader loads it into the document thumbnail view.
                                ImageLoader.loadImage(queueRowViewHolder.itemView.imageViewDocumentThumbnail, AppConfig.mediaUrl(activity, each.thumbnail))
                                queueRowViewHolder.itemView.textViewDocumentName.text = each.name
                                queueRowViewHolder.itemView.frameLayoutPost.setOnClickListener {
                                    queueRowViewHolder.queueClickListener?.onAttachmentClick(each)
                                }
                            }
                        }
                    }
                    queueRowViewHolder.itemView.imageViewShare.setOnClickListener {
                        queueRowViewHolder.queueClickListener?.onShareClick(queue)
                    }
                    queueRowViewHolder.itemView.imageViewMore.setOnClickListener {
                        queueRowViewHolder.queueClickListener?.onMoreClick(queue)
                    }
                    queueRowViewHolder.itemView.cardView.setOnClickListener {
                        queueRowViewHolder.queueClickListener?.onQueueClick(queue)
                    }
                    queueRowViewHolder.itemView.imageViewBookmark.setImageResource(if (queue.bookmarked) R.drawable.ic_bookmark_black_24dp else R.drawable.ic_bookmark_border_black_24dp)
                    queueRowViewHolder.itemView.imageViewBookmark.setOnClickListener {
                        queueRowViewHolder.queueClickListener?.onBookmarkClick(queue)
                    }
                    val mLayoutManager = LinearLayoutManager(queueRowViewHolder.itemView.context)
                    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    val mAdapter = TagsAdapter(queue.tags)
                    queueRowViewHolder.itemView.recyclerViewChannels.layoutManager = mLayoutManager
                    queueRowViewHolder.itemView.recyclerViewChannels.adapter = mAdapter
                    queueRowViewHolder
                }
                // Chosen when post_desc contains "youtu", the pattern finds a URL, and
                // YouTubeUtils.extractVideoId returns a non-empty id for the first URL found.
                TYPE_COMPACT_ROW -> {
                    val compactQueueViewHolder = holder as CompactQueueViewHolder
                    BetterLinkMovementMethod.linkify(Linkify.ALL, compactQueueViewHolder.itemView.textViewPostDescription)
                        .setOnLinkClickListener { textView, url ->
                            Toast.makeText(compactQueueViewHolder.activity, url, Toast.LENGTH_SHORT).show()
                            true
                        }
                    compactQueueViewHolder.itemView.textViewPostDescription.text = queue.post_desc
                    compactQueueViewHolder.itemView.textViewTimeStamp.text = compactQueueViewHolder.activity.getString(R.string.posted_time , PostDates.instance.timeAgo(PostDates.instance.parseDate(queue.post_time)))
                    // URLs are collected again with the same pattern, so allMatches[0] is the same
                    // first URL that getItemViewType tested.
                    val allMatches = ArrayList<String>()

                    if (queue.post_desc != null) {
                        val m: Matcher = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE).matcher(queue.post_desc)
                        while (m.find()) {
                            allMatches.add(queue.post_desc.substring(m.start(0), m.end(0)))
                        }
                    }
                    // The video id is read from the first URL only. Any later links in the
                    // description are not played in this row.
                    var youtubeLink = allMatches[0]
                    var youtubeVideoId = com.syrano.ui.YouTubeUtils.extractVideoId(youtubeLink)
                    // The cast requires the adapter's Activity to be a MainActivity. That activity
                    // holds selectedVideoPlayer and selectedActivityQueue, which every video row's
                    // listener reads and writes.
                    val activ = compactQueueViewHolder.activity as MainActivity
                    // the player view follows the activity's lifecycle
                    activ.lifecycle.addObserver(
                        compactQueueViewHolder.itemView.youtube_player_view
                    )

                    // The player listener of the post bound before is taken off first.
                    compactQueueViewHolder.playerListener?.let {
                        // Without this step, each rebind of a recycled row would add another
                        // listener to the same player view, and the old listeners would keep
                        // writing this holder's fields.
                        compactQueueViewHolder.itemView.youtube_player_view.removeYouTubePlayerListener(it)
                    }
                    // The listener keeps the holder's youTubePlayer, videoTotalTimeSeconds and
                    // videoCurrentTimeSeconds up to date, and the state handler below relies on
                    // those values.
                    compactQueueViewHolder.playerListener = object: AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            Log.d("youtube",youTubePlayer.toString())
                        }
                        // Errors are shown through the holder's toast. Only
                        // VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER gets its own message; every other
                        // error shares one general text.
                        override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                            if (error == PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER) {
                                compactQueueViewHolder.toast("The YouTube video ID used is not playable in embedded players.")
                            } else {
                                compactQueueViewHolder.toast("YouTube player encountered an unexpected error.")
                            }
                        }

                        override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                            // This is the only place that sets the holder's youTubePlayer, once a
                            // video id reaches the player. The state handler compares the selected
                            // player against this value.
                            compactQueueViewHolder.youTubePlayer = youTubePlayer
                        }

                        override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                            // toInt drops the fraction, so a duration of 212.8 seconds is stored
                            // as 212.
                            compactQueueViewHolder.videoTotalTimeSeconds = duration.toInt()
                        }

                        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                            super.onCurrentSecond(youTubePlayer, second)
                            compactQueueViewHolder.videoCurrentTimeSeconds = second.toInt()
                        }

                        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                            super.onStateChange(youTubePlayer, state)
                            when (state) {
                                // When playback starts, selectedActivityQueue is sent sendTempOff.
                                // The player that played before is paused if it is a different
                                // player, and this row's player becomes the selected one.
                                PlayerConstants.PlayerState.PLAYING -> {
                                    activ.selectedActivityQueue?.sendTempOff()
                                    if (activ.selectedVideoPlayer != null)
                                        if (activ.selectedVideoPlayer != compactQueueViewHolder.youTubePlayer)
                                            activ.selectedVideoPlayer?.pause()
                                    activ.selectedVideoPlayer = compactQueueViewHolder.youTubePlayer
                                }
                                // On pause, the same hand-over as for PLAYING happens first, and
                                // then a pause near the end of the video calls resetVideoPlay.
                                PlayerConstants.PlayerState.PAUSED -> {
                                    activ.selectedActivityQueue?.sendTempOff()
                                    if (activ.selectedVideoPlayer != compactQueueViewHolder.youTubePlayer)
                                        activ.selectedVideoPlayer?.pause()
                                    activ.selectedVideoPlayer = compactQueueViewHolder.youTubePlayer
                                    // last 3 second pause don't restart video
                                    if ((compactQueueViewHolder.videoTotalTimeSeconds - compactQueueViewHolder.videoCurrentTimeSeconds) <= 3){
                                        activ.selectedActivityQueue?.resetVideoPlay()
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    // playerListener is a mutable property of the holder, so Kotlin cannot
                    // smart-cast it after the assignment, and !! is needed even though it was just
                    // set.
                    compactQueueViewHolder.itemView.youtube_player_view.addYouTubePlayerListener(compactQueueViewHolder.playerListener!!)
                    // Going full screen plays the video in YTPlayerActivity (VideoPlayerListener);
                    // the listener of the post bound before is taken off first.
                    compactQueueViewHolder.fullScreenListener?.let {
                        compactQueueViewHolder.itemView.youtube_player_view.removeFullScreenListener(it)
                    }
                    // The new full-screen listener receives this holder and the id of the video
                    // this row now shows.
                    compactQueueViewHolder.fullScreenListener = VideoPlayerListener(compactQueueViewHolder, youtubeVideoId)
                    compactQueueViewHolder.itemView.youtube_player_view.addFullScreenListener(compactQueueViewHolder.fullScreenListener!!)
                    // The callback runs once the player is ready. cueVideo prepares the video at 0
                    // seconds without starting playback, so the row shows the video stopped until
                    // the user plays it.
                    compactQueueViewHolder.itemView.youtube_player_view.getYouTubePlayerWhenReady(object: YouTubePlayerCallback {
                        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                            youTubePlayer.cueVideo(youtubeVideoId, 0f)
                        }
                    });

                    compactQueueViewHolder.itemView.imageViewShare.setOnClickListener {
                        compactQueueViewHolder.queueClickListener?.onShareClick(queue)
                    }
                    compactQueueViewHolder.itemView.imageViewMore.setOnClickListener {
                        compactQueueViewHolder.queueClickListener?.onMoreClick(queue)
                    }
                    compactQueueViewHolder.itemView.cardView.setOnClickListener {
                        compactQueueViewHolder.queueClickListener?.onQueueClick(queue)
                    }
                    compactQueueViewHolder.itemView.imageViewBookmark.setImageResource(if (queue.bookmarked) R.drawable.ic_bookmark_black_24dp else R.drawable.ic_bookmark_border_black_24dp)
                    compactQueueViewHolder.itemView.imageViewBookmark.setOnClickListener {
                        compactQueueViewHolder.queueClickListener?.onBookmarkClick(queue)
                    }
                    val mLayoutManager = LinearLayoutManager(compactQueueViewHolder.itemView.context)
                    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    val mAdapter = TagsAdapter(queue.tags)
                    compactQueueViewHolder.itemView.recyclerViewChannels.layoutManager = mLayoutManager
                    compactQueueViewHolder.itemView.recyclerViewChannels.adapter = mAdapter
                    compactQueueViewHolder
                }
                else ->{
                    // TYPE_NORMAL_ROW, and any type without its own branch, binds only the shared
                    // description, time, click and tag parts, with no media.
                    val listQueueViewHolder = holder as ListQueueViewHolder
                    BetterLinkMovementMethod.linkify(Linkify.ALL, listQueueViewHolder.itemView.textViewPostDescription)
                        .setOnLinkClickListener { textView, url ->
                            Toast.makeText(listQueueViewHolder.activity, url, Toast.LENGTH_SHORT).show()
                            true
                        }
                    listQueueViewHolder.itemView.textViewPostDescription.text = queue.post_desc
                    listQueueViewHolder.itemView.textViewTimeStamp.text = listQueueViewHolder.activity.getString(R.string.posted_time , PostDates.instance.timeAgo(PostDates.instance.parseDate(queue.post_time)))
                    listQueueViewHolder.itemView.imageViewShare.setOnClickListener {
                        listQueueViewHolder.queueClickListener?.onShareClick(queue)
                    }
                    listQueueViewHolder.itemView.imageViewMore.setOnClickListener {
                        listQueueViewHolder.queueClickListener?.onMoreClick(queue)
                    }
                    listQueueViewHolder.itemView.cardView.setOnClickListener {
                        listQueueViewHolder.queueClickListener?.onQueueClick(queue)
                    }
                    listQueueViewHolder.itemView.imageViewBookmark.setImageResource(if (queue.bookmarked) R.drawable.ic_bookmark_black_24dp else R.drawable.ic_bookmark_border_black_24dp)
                    listQueueViewHolder.itemView.imageViewBookmark.setOnClickListener {
                        listQueueViewHolder.queueClickListener?.onBookmarkClick(queue)
                    }
                    val mLayoutManager = LinearLayoutManager(listQueueViewHolder.itemView.context)
                    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    val mAdapter = TagsAdapter(queue.tags)
                    listQueueViewHolder.itemView.recyclerViewChannels.layoutManager = mLayoutManager
                    listQueueViewHolder.itemView.recyclerViewChannels.adapter = mAdapter
                }
            }
        }
    }

    /**
     * Classifies a post by testing, in this order: a background colour, a rich link, images,
     * documents, plain text, a video link, and otherwise TYPE_NORMAL_ROW. The first test that
     * holds wins. A post with attachments always ends as TYPE_TEXT_ONLY_BACKGROUND,
     * TYPE_IMAGE_CARDS or TYPE_DOC_CARD, because with an empty bg_colour the images test and the
     * documents test split non-empty attachments between them. A null placeholder fails every test
     * and gets TYPE_NORMAL_ROW.
     */
    override fun getItemViewType(position: Int): Int {
        val queueGet = getItem(position)
        val hasBackgroundColour = queueGet?.bg_colour != null && queueGet.bg_colour.isNotEmpty()
        if (hasBackgroundColour){
            return TYPE_TEXT_ONLY_BACKGROUND
        }else {
            // This is the same URL pattern onBindViewHolder uses. Matches are collected from
            // post_desc in the order they appear, and nothing is collected for a null item.
            val regUrlAndroid =
                "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)"
            val linkMessage = queueGet?.post_desc

            val androidLinks = ArrayList<String>()
            if (linkMessage != null) {
                val androidMatcher = Pattern.compile(
                    regUrlAndroid,
                    Pattern.CASE_INSENSITIVE
                ).matcher(linkMessage)
                while (androidMatcher.find()) {
                    val start = androidMatcher.start(0)
                    val end = androidMatcher.end(0)
                    val url = linkMessage.substring(start, end)
                    androidLinks.add(url)

                }
            }
            // hasValsaRel is true when at least one URL was found in the description.
            val hasValsaRel = androidLinks.isNotEmpty()

            // Example: a description with one http URL, no "youtu" text, no attachments and no
            // background colour returns TYPE_RICH_LINK here. The same text with "youtu" anywhere
            // in it falls through to the video test below.
            if (hasValsaRel && (queueGet != null && queueGet.post_desc != null && !queueGet.post_desc.contains("youtu") && queueGet.attachments.isEmpty() && queueGet.bg_colour.isEmpty())){
                return TYPE_RICH_LINK
            }

            // Example: a post with a pdf attachment and an attachment of another type fails none,
            // so it skips this test, then passes the any test below and becomes TYPE_DOC_CARD.
            val hasImages = queueGet?.attachments != null && queueGet.attachments.isNotEmpty() && queueGet.bg_colour.isEmpty()
                    && (queueGet.attachments.none { it.type == "pdf" || it.type == "doc" })

            if (hasImages){
                return TYPE_IMAGE_CARDS
            }

            val hasDocuments = queueGet?.attachments != null && queueGet.attachments.isNotEmpty() && queueGet.bg_colour.isEmpty()
                    && (queueGet.attachments.any { it.type == "pdf" || it.type == "doc" })

            if (hasDocuments){
                return TYPE_DOC_CARD
            }

            // Plain text requires no attachments, no background colour, an empty post_loc and no
            // URL. A post with a non-empty post_loc and no URL skips this test and ends as
            // TYPE_NORMAL_ROW, because the video test also needs a URL.
            val isCompact = queueGet?.attachments != null && queueGet.attachments.isEmpty() && queueGet.bg_colour.isEmpty() && queueGet.post_loc.isEmpty()

            if (isCompact && androidLinks.isEmpty()){
                return TYPE_TEXT_ONLY
            }

            // The "youtu" test looks at the whole description, not only at the URLs found in it.
            val hasUrlLink = queueGet?.post_desc != null && (queueGet.post_desc.contains("youtu"))

            if (hasUrlLink && androidLinks.isNotEmpty()){
                val urlLink = queueGet?.post_desc
                val allMatches = ArrayList<String>()

                val m: Matcher = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE).matcher(urlLink)
                while (m.find()) {
                    allMatches.add(urlLink!!.substring(m.start(0), m.end(0)))
                }
                // Only the first URL is passed to extractVideoId. If it returns an empty id, the
                // post becomes TYPE_NORMAL_ROW even when the description holds later URLs.
                var youtubeLink = allMatches[0]
                var youtubeVideoId = com.syrano.ui.YouTubeUtils.extractVideoId(youtubeLink)
                val mayBeYoutubeLink = youtubeVideoId.isNotEmpty()

                if (mayBeYoutubeLink){
                    return TYPE_COMPACT_ROW
                }
            }
            return TYPE_NORMAL_ROW
        }
    }

    /**
     * Inflates the layout for the view type into parent without attaching it, since RecyclerView
     * attaches the view itself. The view is wrapped in the holder class that onBindViewHolder
     * casts to for that type, and each holder gets the activity and the adapter's
     * QueueClickListener. Any type without its own branch, including TYPE_NORMAL_ROW, uses the
     * unknown layout with ListQueueViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            TYPE_TEXT_ONLY_BACKGROUND->{
                val v2 = LayoutInflater.from(activity).inflate(
                    R.layout.layout_recyclerview_text_background, parent, false
                )
                PlainQueueViewHolder(activity as Activity,queueClickListener, v2)
            }
            TYPE_TEXT_ONLY->{
                val v2 = LayoutInflater.from(activity).inflate(
                    R.layout.layout_recyclerview_text_only, parent, false
                )
                VideoQueueViewHolder(activity,queueClickListener, v2)
            }
            TYPE_RICH_LINK->{
                val v2 = LayoutInflater.from(activity).inflate(
                    R.layout.layout_recyclerview_rich_link, parent, false
                )
                ValsaRelViewHolder(activity,queueClickListener, v2)
            }
            TYPE_IMAGE_CARDS-> {
                val v = LayoutInflater.from(activity).inflate(
                    R.layout.layout_recyclerview_images, parent, false
                )
                QueueCardViewHolder(activity,queueClickListener, v)
            }
            TYPE_DOC_CARD-> {
                val v = LayoutInflater.from(activity).inflate(
                    R.layout.layout_recyclerview_document, parent, false
                )
                QueueRowViewHolder(activity,queueClickListener, v)
            }
            TYPE_COMPACT_ROW->{
                val v = LayoutInflater.from(activity).inflate(
                    R.layout.layout_recyclerview_youtube, parent, false
                )
                CompactQueueViewHolder(activity,queueClickListener, v)
            }
            else -> {
                val v = LayoutInflater.from(activity).inflate(
                    R.layout.layout_recyclerview_unknown, parent, false
                )
                ListQueueViewHolder(activity,queueClickListener, v)
            }
        }
    }

    /**
     * These are the view type ids that getItemViewType returns. onCreateViewHolder and
     * onBindViewHolder switch on the same constants, so adding a type needs a branch in all three
     * methods.
     */
    companion object {

        private const val TYPE_TEXT_ONLY = 0
        private const val TYPE_TEXT_ONLY_BACKGROUND = 1
        private const val TYPE_RICH_LINK = 2
        private const val TYPE_IMAGE_CARDS = 3
        private const val TYPE_DOC_CARD = 5
        private const val TYPE_COMPACT_ROW = 6
        private const val TYPE_NORMAL_ROW = 100

        /**
         * PagedListAdapter runs this callback when a new PagedList arrives. Rows with the same _id
         * count as the same item, and a row is rebound only when Queue's equals finds a
         * difference.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Queue> =
            object : DiffUtil.ItemCallback<Queue>() {
                override fun areItemsTheSame(oldItem: Queue, newItem: Queue): Boolean {
                    return oldItem._id == newItem._id
                }

                override fun areContentsTheSame(oldItem: Queue, newItem: Queue): Boolean {
                    return oldItem == newItem
                }
            }
    }


}
