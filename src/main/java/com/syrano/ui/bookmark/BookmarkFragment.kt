/*
 * Lists the bookmarked posts from BookmarkViewModel's LiveData in a QueueAdapter and shows an
 * empty-state text when there are none. The fragment is the QueueClickListener for every row.
 * Opening a post disables the drawer and navigates to the post screen. An image opens the image
 * viewer, a video starts YTPlayerActivity, and sharing branches on the post type. "More" opens
 * QueueBottomSheetFragment as a child, so that sheet finds this fragment as its parent and calls
 * back into the same handlers.
 */
package com.syrano.ui.bookmark

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channels.db.launchBookmark
import app.queue.adapter.QueueAdapter
import app.ui.bookmark.BookmarkFragmentDirections
import app.ui.bookmark.BookmarkViewModel
import com.syrano.data.model.Queue
import com.syrano.shecare.R
import com.syrano.ui.MainActivity
import com.syrano.ui.bottomsheet.QueueBottomSheetFragment
import com.syrano.ui.bottomsheet.ShareBottomSheetFragment
import com.syrano.ui.ytfullscreen.YTPlayerActivity
import com.syrano.utils.PostType
import com.syrano.utils.interfaces.QueueClickListener
import com.syrano.utils.shareQueue
import com.syrano.utils.shareQueueImages

/**
 * The bookmarked posts, shown as the feed shows them. A post opens its detail, an image the image
 * viewer; the bookmark icon takes the post off this list.
 */
class BookmarkFragment : Fragment(), QueueClickListener {

    private lateinit var bookmarkViewModel: BookmarkViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The drawer is enabled while this list is on screen; openQueue disables it again before
        // leaving for the post.
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setDrawerEnabled(true)
        // Scoping to this fragment keeps the view model, and so the observed list, across
        // recreations of the fragment's view.
        bookmarkViewModel = ViewModelProvider(this).get(BookmarkViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bookmark, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val textViewEmpty = view.findViewById<TextView>(R.id.textViewBookmarksEmpty)
        val queueAdapter = QueueAdapter(requireActivity(), this)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL))
        recyclerView.adapter = queueAdapter

        // Observing with viewLifecycleOwner ties the updates to this view, so the captured
        // textViewEmpty and queueAdapter stop receiving lists once it is destroyed. A new view
        // gets its own adapter and observer.
        bookmarkViewModel.queueList.observe(viewLifecycleOwner) { queues ->
            textViewEmpty.visibility = if (queues.isEmpty()) View.VISIBLE else View.GONE
            queueAdapter.submitList(queues)
        }
    }

    override fun openQueue(queueId: String) {
        (activity as MainActivity).setDrawerEnabled(false)
        findNavController().navigate(BookmarkFragmentDirections.actionBookmarkFragmentToQueueFragment(queueId))
    }

    override fun bookmarkClickListener(queueId: String, isBookmarked: Boolean) {
        // Only the post id and the view model's scope reach launchBookmark; the isBookmarked flag
        // the listener receives is not passed on.
        bookmarkViewModel.repository.queueDao.launchBookmark(bookmarkViewModel.viewModelScope, queueId)
    }

    override fun imageClickListener(images: Array<String>) {
        // The empty title makes ImageFragment hide its title view, so only the images show.
        findNavController().navigate(BookmarkFragmentDirections.actionBookmarkFragmentToImageFragment("", images))
    }

    override fun fullscreenClickListener(videoId: String) {
        val intent = Intent(activity, YTPlayerActivity::class.java)
        intent.putExtra("videoId", videoId)
        activity?.startActivity(intent)
    }

    override fun shareClickListener(queue: Queue, postType: PostType) {
        // COLORED_TEXT is the same object as COLOR_TEXT, so both names take the sheet branch.
        // Every other kind, documents included, goes to shareQueue, which downloads a "pdf" or
        // "doc" attachment or else shares the text.
        when (postType) {
            PostType.IMAGE -> activity?.shareQueueImages(queue = queue)
            // The sheet is shown on childFragmentManager and so belongs to this fragment.
            PostType.COLOR_TEXT -> ShareBottomSheetFragment().setQueue(queue = queue)
                .show(childFragmentManager, "share_bottom_fragment")
            else -> activity?.shareQueue(queue = queue)
        }
    }

    /**
     * postType is not used here; the sheet works out the kind itself with PostType.of(queue).
     * Because this fragment is not a QueueFragment, the sheet also lists "open post", and that
     * item routes back to openQueue.
     */
    override fun moreClickListener(queue: Queue, postType: PostType) {
        QueueBottomSheetFragment().setQueue(queue = queue).show(childFragmentManager, "queue_dialog_fragment")
    }
}
