/*
 * Shows the paged list of queues from HomeViewModel in a RecyclerView and handles taps on its
 * items through the QueueClickListener callbacks, which navigate, open the video player, log
 * analytics events and start sharing. onCreate gets the view model and analytics and starts a
 * refresh. onCreateView inflates the layout and keeps textViewSeeNew. onViewCreated wires the
 * adapter, the observers, swipe-to-refresh, the scroll-driven FAB shrink and extend, and a drawer
 * switch bound to the "show_emergency_fab" preference. The nested listener and observer classes
 * hold the fragment and read its homeViewModel, view and fields, so onCreate and onViewCreated
 * must have run before they fire.
 */
package com.syrano.ui.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.syrano.data.model.Profile
import com.syrano.data.model.Queue
import com.syrano.shecare.R
import com.syrano.ui.MainActivity
import com.syrano.ui.bottomsheet.QueueBottomSheetFragment
import com.syrano.ui.bottomsheet.ShareBottomSheetFragment
import com.syrano.ui.ytfullscreen.YTPlayerActivity
import app.queue.adapter.QueueAdapter
import app.ui.home.HomeFragmentDirections
import app.ui.home.HomeViewModel
import com.syrano.utils.PostType
import com.syrano.utils.interfaces.QueueClickListener
import app.util.PrefsHelper
import m.f.a.b.c.n.p_2
import kotlinx.coroutines.launch

class HomeFragment : Fragment(), QueueClickListener {

    /**
     * Assigned in onCreate and also read by QueueListObserver. Touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeViewModel: HomeViewModel
    /**
     * Set in onCreateView. ActionClickListener with id 0 hides it.
     */
    var textViewSeeNew: TextView? = null
    /**
     * Stays null until onViewCreated finds an attached activity. While it is null, the switch
     * check below reads false, so the switch starts unchecked and the FAB GONE, and toggling the
     * switch saves nothing.
     */
    var preferences: SharedPreferences? = null
    /**
     * Set in onCreate and replaced on every share. moreClickListener and ActionClickListener log
     * through ?., so a null value only skips the event.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Runs each time Home comes back to the front, re-enabling the drawer that openQueue disabled.
     * The cast throws if the host is not MainActivity.
     */
    override fun onResume() {
        super.onResume()

        (activity as MainActivity).setDrawerEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as MainActivity).setDrawerEnabled(true)
        // Scoped to this fragment rather than its view, so queueList and boundaryCallback persist
        // while the view is destroyed and rebuilt from the back stack.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Called here rather than in onViewCreated, so it runs once per fragment instance and not
        // again when returning from another screen rebuilds the view.
        homeViewModel.boundaryCallback.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        textViewSeeNew = view.findViewById(R.id.textViewSeeNew)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        val dividerItemDecoration =
            DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL)
        // A single instance goes both to the RecyclerView and to QueueListObserver.
        val layoutManager = LinearLayoutManager(activity)

        // The adapter, the queueList observer and the preferences are set up only when an activity
        // is attached. Otherwise the list stays empty and preferences stays null.
        activity?.let {
            (activity as MainActivity).supportActionBar?.title = "Share Care App"
            preferences = it.getSharedPreferences("AppPreference", Context.MODE_PRIVATE)
            val queueAdapter = QueueAdapter(
                requireActivity(),
                this
            )
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.adapter = queueAdapter

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
            // A rebuilt view therefore gets exactly one observer, and QueueListObserver's
            // requireView never runs without a view.
            homeViewModel.queueList.observe(
                viewLifecycleOwner,
                QueueListObserver(queueAdapter, this, layoutManager, dividerItemDecoration)
            )
        }

        // NonNullBooleanObserver does nothing with the value, so this only keeps networkState
        // observed while the view lives.
        homeViewModel.boundaryCallback.networkState.observe(
            viewLifecycleOwner,
            NonNullBooleanObserver
        )

        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

        // Clears isRefreshing before asking for a refresh. The refreshing LiveData then drives the
        // spinner: true keeps it spinning, false hides it.
        swipeRefreshLayout.setOnRefreshListener {
            homeViewModel.boundaryCallback.isRefreshing = false
            homeViewModel.boundaryCallback.refresh()
            homeViewModel.boundaryCallback.refreshing.observe(
                viewLifecycleOwner,
                {
                    swipeRefreshLayout.isRefreshing = it
                })
        }

        // Id 0 selects the "hide and scroll to top" branch of ActionClickListener.
        textViewSeeNew?.setOnClickListener(
            ActionClickListener(
                0,
                this
            )
        )

        // A positive dy means the content moved up as the user scrolls toward later items, so the
        // FAB shrinks to its icon. A negative dy extends it again. dy == 0 leaves it unchanged.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //If the recyclerView moved downwards (if scrolled up)
                if (dy > 0) {
                    val emergencyFAB =
                        view.findViewById<ExtendedFloatingActionButton>(R.id.emergencyFAB)
                    emergencyFAB.shrink()
                } else if (dy < 0) {
                    val emergencyFAB =
                        view.findViewById<ExtendedFloatingActionButton>(R.id.emergencyFAB)
                    emergencyFAB.extend()
                }
            }
        })

        // The drawer's emergency item carries a SwitchCompat as its action view. The cast fails if
        // the menu gives that item another view type.
        val navigationView = (activity as MainActivity).findViewById<NavigationView>(R.id.nav_view)
        val menu = navigationView.menu
        val menuItem = menu.findItem(R.id.nav_emergency)

        val switchCompat = menuItem.actionView as SwitchCompat

        val emergencyFAB = view.findViewById<ExtendedFloatingActionButton>(R.id.emergencyFAB)

        // Defaults to true when the key was never saved, so the FAB is shown on first run. The
        // switch and the FAB always start in the same state.
        if (preferences?.getBoolean("show_emergency_fab", true) == true) {
            switchCompat.isChecked = true
            emergencyFAB.visibility = View.VISIBLE
        } else {
            switchCompat.isChecked = false
            emergencyFAB.visibility = View.GONE
        }

        // Saves the choice before looking up the view, so the preference is stored even when the
        // early return fires.
        switchCompat.setOnCheckedChangeListener { _, isChecked ->
            preferences?.let {
                PrefsHelper.INSTANCE.putPreference(
                    it,
                    "show_emergency_fab",
                    isChecked
                )

            }

            // The fragment's current view, not this one: the switch outlives the view.
            val emergencyFAB2 =
                this.view?.findViewById<ExtendedFloatingActionButton>(R.id.emergencyFAB) ?: return@setOnCheckedChangeListener
            if (isChecked)
                emergencyFAB2.visibility = View.VISIBLE
            else
                emergencyFAB2.visibility = View.GONE
        }

        // Any id other than 0 selects the dial branch; 1 is used here.
        emergencyFAB.setOnClickListener(
            ActionClickListener(
                1,
                this
            )
        )

        // ProfileObserver has an empty body, so profile updates have no visible effect on this
        // screen.
        homeViewModel.channelRepository.profile.observe(
            viewLifecycleOwner,
            ProfileObserver
        )
    }

    /**
     * Disables the drawer before leaving for the queue screen with queueId; onResume turns it back
     * on when Home returns.
     */
    override fun openQueue(queueId: String) {
        (activity as MainActivity).setDrawerEnabled(false)
        val action = HomeFragmentDirections.actionHomeFragmentToQueueFragment(queueId)
        findNavController().navigate(action)
    }

    /**
     * Only queueId reaches the view model; isBookmarked is not passed on.
     */
    override fun bookmarkClickListener(queueId: String, isBookmarked: Boolean) {
        homeViewModel.handleBookmark(queueId)
    }

    /**
     * Starts YTPlayerActivity with the video id under the extra key "videoId".
     */
    override fun fullscreenClickListener(videoId: String) {
        val intent = Intent(activity, YTPlayerActivity::class.java)
        intent.putExtra("videoId", videoId)
        activity?.startActivity(intent)
    }

    /**
     * Navigates to the image screen with an empty string as the first argument and the full image
     * array.
     */
    override fun imageClickListener(images: Array<String>) {
        val action =
            HomeFragmentDirections.actionHomeFragmentToImageFragment("", images)
        findNavController().navigate(action)
    }

    /**
     * Re-reads the analytics instance from the activity, so it becomes null while detached and
     * logging is then skipped. Every branch logs "queue_share" with ITEM_ID and a CONTENT_TYPE
     * string before starting the share.
     */
    override fun shareClickListener(queue: Queue, postType: PostType) {
        firebaseAnalytics = activity?.let {
            FirebaseAnalytics.getInstance(it)
        }

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, queue._id)

        when (postType) {
            PostType.IMAGE -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image")
                firebaseAnalytics?.logEvent("queue_share", bundle)

                // The IMAGE branch is the only one calling p_2.b. It runs inside lifecycleScope,
                // so the coroutine is cancelled when the fragment's lifecycle is destroyed.
                lifecycleScope.launch {
                    activity?.let {
                        p_2.b(
                            it,
                            queue
                        )
                    }
                }
            }
            PostType.AUDIO -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "audio")
                firebaseAnalytics?.logEvent("queue_share", bundle)

                activity?.let {
                    p_2.a(
                        it,
                        queue
                    )
                }
            }
            PostType.DOCUMENT -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "document")
                firebaseAnalytics?.logEvent("queue_share", bundle)

                // The snackbar is shown only while the fragment still has a view.
                view?.let {
                    Snackbar.make(
                        it,
                        "Downloading document for sharing",
                        Snackbar.LENGTH_LONG,
                    ).show()
                }

                // Like the IMAGE branch, this runs in lifecycleScope, but it calls p_2.a.
                lifecycleScope.launch {
                    activity?.let {
                        p_2.a(
                            it,
                            queue
                        )
                    }
                }.start()
            }
            PostType.TEXT -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
                firebaseAnalytics?.logEvent("queue_share", bundle)

                activity?.let {
                    p_2.a(
                        it,
                        queue
                    )
                }
            }
            PostType.COLORED_TEXT -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "colored_text")
                firebaseAnalytics?.logEvent("queue_share", bundle)

                // COLORED_TEXT opens ShareBottomSheetFragment instead of calling p_2. Using
                // childFragmentManager ties the sheet to this fragment.
                val shareBottomSheetFragment =
                    ShareBottomSheetFragment()
                shareBottomSheetFragment.setQueue(queue)
                shareBottomSheetFragment.show(
                    childFragmentManager,
                    "share_bottom_fragment"
                )
            }
            PostType.MAP_ONLY -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "map_only")
                firebaseAnalytics?.logEvent("queue_share", bundle)

                activity?.let {
                    p_2.a(
                        it,
                        queue
                    )
                }
            }
            PostType.UNKNOWN -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "unknown")
                firebaseAnalytics?.logEvent("queue_share", bundle)

                activity?.let {
                    p_2.a(
                        it,
                        queue
                    )
                }
            }
            PostType.LINK -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "link")
                firebaseAnalytics?.logEvent("queue_share", bundle)

                activity?.let {
                    p_2.a(
                        it,
                        queue
                    )
                }
            }
            PostType.YOUTUBE -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "youtube")
                firebaseAnalytics?.logEvent("queue_share", bundle)

                activity?.let {
                    p_2.a(
                        it,
                        queue
                    )
                }
            }
        }
    }

    /**
     * Builds the same CONTENT_TYPE mapping as shareClickListener. Unlike that method, it uses
     * whatever analytics instance is already held instead of fetching a new one.
     */
    override fun moreClickListener(queue: Queue, postType: PostType) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, queue._id)

        when (postType) {
            PostType.IMAGE -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image")
            }
            PostType.AUDIO -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "audio")
            }
            PostType.DOCUMENT -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "document")
            }
            PostType.TEXT -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
            }
            PostType.COLORED_TEXT -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "colored_text")
            }
            PostType.MAP_ONLY -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "map_only")
            }
            PostType.UNKNOWN -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "unknown")
            }
            PostType.LINK -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "link")
            }
            PostType.YOUTUBE -> {
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "youtube")
            }
        }

        // The event is logged before the sheet opens, for every post type.
        firebaseAnalytics?.logEvent("queue_more_button", bundle)

        val queueBottomSheetFragment =
            QueueBottomSheetFragment()
        queueBottomSheetFragment.setQueue(queue)
        // The tag "queue_dialog_fragment" identifies the sheet within childFragmentManager.
        queueBottomSheetFragment.show(childFragmentManager, "queue_dialog_fragment")
    }

    /**
     * A singleton with an empty onChanged, so it can be shared across view recreations without
     * holding any view.
     */
    object ProfileObserver : Observer<Profile> {
        override fun onChanged(profile: Profile?) {

        }
    }

    object NonNullBooleanObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean?) {
        }
    }

    /**
     * The id picks the behaviour: 0 hides textViewSeeNew and scrolls the list to the top, and any
     * other value logs "extended_fab" and opens the dialer.
     */
    class ActionClickListener : View.OnClickListener {
        private val id: Int
        private val fragment: HomeFragment

        constructor(id: Int, fragment: HomeFragment) {
            this.id = id
            this.fragment = fragment
        }

        override fun onClick(v: View) {
            if (id == 0) {
                fragment.textViewSeeNew?.visibility = View.GONE
                // requireView throws if the view is gone. Clicks arrive only from views of the
                // live view, so the view exists when this runs.
                val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
                // Target 0 is the first adapter position. A fresh RecyclerView.State is passed
                // because this code has none at hand.
                recyclerView.layoutManager?.smoothScrollToPosition(
                    recyclerView,
                    RecyclerView.State(),
                    0
                )
            } else {
                val bundle = Bundle()
                fragment.firebaseAnalytics?.logEvent("extended_fab", bundle)

                // ACTION_DIAL opens the dialer with the fixed number filled in but does not place
                // the call, so no call permission is involved.
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "1091", null))
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Keeps only the adapter and the fragment from its constructor arguments. Each new PagedList
     * updates the animator, the progress bar and the scroll position.
     */
    class QueueListObserver : Observer<PagedList<Queue>> {

        private val fragment: HomeFragment
        private val queueAdapter: QueueAdapter

        constructor(
            queueAdapter: QueueAdapter,
            fragment: HomeFragment,
            layoutManager: LinearLayoutManager,
            dividerItemDecoration: DividerItemDecoration
        ) {
            this.queueAdapter = queueAdapter
            this.fragment = fragment
        }

        /**
         * When queryKey equals "0", item animations are turned off and the list scrolls to the top
         * after the update. Any other key keeps DefaultItemAnimator and the current position.
         */
        override fun onChanged(queues: PagedList<Queue>?) {
            val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.itemAnimator =
                if (fragment.homeViewModel.boundaryCallback.queryKey == "0")
                    null
                else
                    DefaultItemAnimator()

            // The !! throws on a null list. An empty list leaves the progress bar visible and the
            // adapter unchanged, so the spinner stays until the first non-empty page arrives.
            if (!queues!!.isEmpty()) {
                val progressBar = fragment.requireView()
                    .findViewById<ProgressBar>(R.id.progress_circular)
                // Hidden once there is data; it is never shown again by this code.
                progressBar.visibility = View.GONE
                // Wake up whatever waits for the first page to arrive
                synchronized(fragment.homeViewModel.queueRepository.lock) {
                    (fragment.homeViewModel.queueRepository.lock as java.lang.Object).notifyAll()
                }
                // Submitted after the waiting side is notified. notifyAll must run inside
                // synchronized on the same lock, or it throws IllegalMonitorStateException.
                queueAdapter.submitList(queues)
            }

            // Checked after submitList, so the scroll to position 0 targets the newly submitted
            // list.
            if (fragment.homeViewModel.boundaryCallback.queryKey == "0") {
                recyclerView.layoutManager?.smoothScrollToPosition(
                    recyclerView,
                    RecyclerView.State(),
                    0
                )
            }
        }
    }

}
