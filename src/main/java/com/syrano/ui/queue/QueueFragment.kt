/*
 * Shows the entries of one queue as a paged, divided list. The queue id comes from the navigation
 * arguments and is handed to a view model, whose paged data feeds the adapter. onCreate must run
 * before onViewCreated, because the view model is fetched there and is used when the view is
 * built. The adapter calls back into this fragment through QueueClickListener: bookmarks go to the
 * view model, share and more actions log analytics events and then open share helpers or bottom
 * sheets, and image or video clicks move to other screens. Pull-to-refresh asks the boundary
 * callback to refresh and mirrors its loading flag in the refresh spinner.
 */
package com.syrano.ui.queue

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.syrano.data.model.Queue
import app.queue.adapter.QueueAdapter
import app.ui.queue.QueueFragmentArgs
import app.ui.queue.QueueFragmentDirections
import app.ui.queue.QueueViewModel
import com.syrano.shecare.R
import com.syrano.ui.MainActivity
import com.syrano.ui.bottomsheet.QueueBottomSheetFragment
import com.syrano.ui.bottomsheet.ShareBottomSheetFragment
import com.syrano.ui.ytfullscreen.YTPlayerActivity
import com.syrano.utils.PostType
import com.syrano.utils.interfaces.QueueClickListener
import com.syrano.utils.shareQueue
import com.syrano.utils.shareQueueImages
import kotlinx.coroutines.launch

class QueueFragment : Fragment(), QueueClickListener {

    private val args: QueueFragmentArgs by navArgs()
    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var queueViewModel: QueueViewModel
    /**
     * Assigned only in shareClickListener, so it stays null until the first share and every safe
     * call on it skips logging until then.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_queue, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (activity as MainActivity).supportActionBar?.title = "Queue"

        // The id from the navigation arguments is pushed into the view model before its paged list
        // is observed.
        queueViewModel.queueId.value = args.id
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val itemDec = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        val linearLayoutManager = LinearLayoutManager(activity)
        // The whole list setup, including the adapter and its observer, runs only while the
        // fragment is attached to an activity.
        activity?.let {
            val sharedPref: SharedPreferences =
                it.getSharedPreferences("AppPreference", Context.MODE_PRIVATE)
            // The adapter gets this fragment as its QueueClickListener, which is how the
            // overridden callbacks below are reached.
            val queueAdapter: QueueAdapter =
                QueueAdapter(it, this@QueueFragment) // it is activity context

            recyclerView.layoutManager = linearLayoutManager
            recyclerView.addItemDecoration(itemDec)
            recyclerView.adapter = queueAdapter

            // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed,
            // even if the fragment itself lives on.
            queueViewModel.pagedQueues.observe(viewLifecycleOwner) { it ->
                recyclerView.itemAnimator = null
                // An empty page leaves the spinner visible and keeps whatever list the adapter
                // already holds.
                if (it.isNotEmpty()) {
                    val progressBar = view.findViewById<ProgressBar>(R.id.progress_circular)
                    progressBar.visibility = View.GONE
                    queueAdapter.submitList(it)
                }

            }

        }

        val swipelayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Each pull starts a refresh on the boundary callback and ties the spinner's isRefreshing
        // to the callback's loading value.
        swipelayout.setOnRefreshListener {
            queueViewModel.singleQueueBoundaryCallback.refresh()
            queueViewModel.singleQueueBoundaryCallback.loading.observe(viewLifecycleOwner, Observer {
                view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        it
            })
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add entries to the activity's options menu.
        setHasOptionsMenu(true)

        (activity as MainActivity).setDrawerEnabled(false)

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // for as long as the fragment does.
        queueViewModel = ViewModelProvider(this).get(QueueViewModel::class.java)
    }


    /**
     * Only the queue id is passed to the view model.
     */
    override fun bookmarkClickListener(queueId: String, isBookmarked: Boolean) {
        queueViewModel.bookmarkQueue(queueId)
    }

    override fun openQueue(queueId: String) {
    }

    override fun shareClickListener(queue: Queue, postType: PostType) {

        // The analytics instance is looked up from the activity; if the fragment is detached it
        // stays null and no event is logged.
        firebaseAnalytics = this.activity?.let { FirebaseAnalytics.getInstance(it) }
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, queue._id)
        // Every branch sets CONTENT_TYPE to its own label and logs queue_share with the queue id
        // before sharing. MAP and AUDIO_AND_DOC do nothing at all, with no event and no share.
        when(postType){
            PostType.IMAGE -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image")
                firebaseAnalytics?.logEvent("queue_share", params)
                // The image share runs in lifecycleScope, so it is cancelled once the fragment's
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    activity?.shareQueueImages(queue = queue)
                }
            }
            PostType.DOCUMENT -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "document")
                firebaseAnalytics?.logEvent("queue_share", params)
                view?.let {
                    // Shown only while the view exists, to tell the user a download comes before
                    // the share sheet.
                    Snackbar.make(it, "Downloading document for sharing", Snackbar.LENGTH_LONG).show()
                }
                lifecycleScope.launch {
                    activity?.shareQueue(queue = queue)
                }.start()
            }
            PostType.AUDIO -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "audio")
                firebaseAnalytics?.logEvent("queue_share", params)
                // Unlike IMAGE and DOCUMENT, this branch calls the share helper directly on the
                // calling thread.
                activity?.shareQueue(queue = queue)
            }
            PostType.TEXT -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
                firebaseAnalytics?.logEvent("queue_share", params)
                activity?.shareQueue(queue = queue)
            }
            PostType.COLOR_TEXT -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "colored_text")
                firebaseAnalytics?.logEvent("queue_share", params)
                // Colored text opens a bottom sheet for sharing instead of calling the share
                // helper, and is hosted in childFragmentManager under its own tag.
                ShareBottomSheetFragment().setQueue(queue = queue)
                        .show(childFragmentManager, "share_bottom_fragment");
            }
            PostType.MAP_ONLY -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "map_only")
                firebaseAnalytics?.logEvent("queue_share", params)
                activity?.shareQueue(queue = queue)
            }
            PostType.MAP -> {

            }
            PostType.AUDIO_AND_DOC -> {

            }
            PostType.UNKNOWN ->{
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "unknown")
                firebaseAnalytics?.logEvent("queue_share", params)
                activity?.shareQueue(queue = queue)
            }
            PostType.LINK ->{
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "link")
                firebaseAnalytics?.logEvent("queue_share", params)
                activity?.shareQueue(queue = queue)
            }
            PostType.YOUTUBE -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "youtube")
                firebaseAnalytics?.logEvent("queue_share", params)
                activity?.shareQueue(queue = queue)
            }
        }

    }

    /**
     * Builds the same item id and content-type bundle as shareClickListener, then opens the
     * queue's options bottom sheet whatever the type is.
     */
    override fun moreClickListener(queue: Queue, postType: PostType) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, queue._id)
        when(postType){
            PostType.IMAGE -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image")
            }
            PostType.DOCUMENT -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "document")
            }
            PostType.AUDIO -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "audio")
            }
            PostType.TEXT -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
            }
            PostType.COLOR_TEXT -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "colored_text")
            }
            PostType.MAP_ONLY -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "map_only")
            }
            PostType.MAP -> {

            }
            PostType.AUDIO_AND_DOC -> {

            }
            PostType.UNKNOWN ->{
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "unknown")
            }
            PostType.LINK ->{
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "link")
            }
            PostType.YOUTUBE -> {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "youtube")
            }
        }
        // Logged only if shareClickListener has already created the analytics instance; otherwise
        // the safe call skips it.
        firebaseAnalytics?.logEvent("queue_more_button", params)
        // The sheet is shown in childFragmentManager, so it is tied to this fragment rather than
        // to the activity.
        QueueBottomSheetFragment().setQueue(queue = queue).show(childFragmentManager, "queue_dialog_fragment")
    }

    override fun fullscreenClickListener(videoId: String) {
        // Opens the full-screen player as a separate activity, with the id under the extra key
        // videoId.
        val intent = Intent(activity, YTPlayerActivity::class.java)
        intent.putExtra("videoId", videoId)
        activity?.startActivity(intent)
    }

    override fun imageClickListener(images: Array<String>) {
        // Moves to the image screen through the generated navigation action, with the clicked
        // image array as its argument.
        val queueIdBundle = QueueFragmentDirections.actionQueueFragmentToImageFragment("", images)
        NavHostFragment.findNavController(this).navigate(queueIdBundle)
    }
}
