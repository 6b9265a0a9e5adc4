package app.queue.adapter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.lifecycle.LiveData
import app.channels.ObjectsEquality
import app.channels.db.saveQueues
import app.channels.model.QueueRepository
import com.syrano.data.model.Queue
import com.syrano.data.model.Request
import com.syrano.data.model.RequestWithOutChannel
import com.syrano.data.model.ResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class QueueBoundaryCallback(
    var context: Context, var queueRepository: QueueRepository,
    private val scope: CoroutineScope
) : PagedList.BoundaryCallback<Queue>() {
    // "0" requests the first page
    var index = "0"
    private var endReached: Boolean = false
    /** The page being loaded, and a different one asked for meanwhile, requested once that is done. */
    private var loadingId: String? = null
    private var pendingId: String? = null
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading = _isLoading
    private val _showSeeNewQueue: MutableLiveData<Boolean> = MutableLiveData()
    val showSeeNewQueue = _showSeeNewQueue

    /** The page cursor under the name the feed screen reads: "0" while the first page is the last asked for. */
    val queryKey: String
        get() = index

    /** Whether a page request is running (the feed screen's progress). */
    val networkState: LiveData<Boolean>
        get() = _isLoading

    /** The pull-to-refresh spinner: on while a page request runs. */
    val refreshing: LiveData<Boolean>
        get() = _isLoading

    /** Set by refresh(); a refresh is skipped only while one it started is still loading. */
    var isRefreshing: Boolean = false

    /** The first load, once the paged list and this callback are joined (HomeViewModel). */
    fun loadInitial() = refresh()

    /** Asks for the first page again; its answer replaces the stored posts. */
    fun refresh() {
        if (isRefreshing && _isLoading.value == true)
            return
        isRefreshing = true
        index = "0"
        endReached = false
        requestAndSaveData(index)
    }

    override fun onItemAtEndLoaded(itemAtEnd: Queue) {
        // A repeat call for the same end item is ignored while its request runs or after it
        // succeeded, so each cursor is requested once; after a failure it is asked for again. "0"
        // always passes.
        if (index == "0" || index != itemAtEnd._id || loadingId == null) {
            index = itemAtEnd._id
            requestAndSaveData(index)
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: Queue) {
        Timber.d("itemAtFront load = ${itemAtFront._id}")
    }

    private fun requestAndSaveData(_id: String) {
        // Only one request runs at a time. None run after an empty page until onZeroItemsLoaded
        // resets endReached.
        if (_isLoading.value == true && _id != loadingId)
            pendingId = _id
        if (_isLoading.value == true || endReached)
            return

        _isLoading.value = true
        loadingId = _id

        val call = if (ObjectsEquality.getChannels(context).isNotEmpty()) {
            queueRepository.viewModel.fetchQueues(
                Request(
                    ObjectsEquality.getChannels(context), _id = _id
                )
            )
        } else {
            queueRepository.viewModel.fetchQueues(
                RequestWithOutChannel(
                    _id = _id
                )
            )
        }
        // The id travels with the callback so the response can tell a first-page ("0") load from a
        // later one.
        call.enqueue(QueueFetchCallback(this, _id))
    }

    /** Asks for the page that came due while the last one was loading. */
    private fun requestPending() {
        val id = pendingId ?: return
        pendingId = null
        requestAndSaveData(id)
    }

    override fun onZeroItemsLoaded() {
        index = "0"

        endReached = false
        _showSeeNewQueue.value = false
        requestAndSaveData(index)
    }

    class QueueFetchCallback(
        private val owner: QueueBoundaryCallback,
        private val requestIndex: String
    ) : Callback<ResponseData> {

        override fun onResponse(call: Call<ResponseData>, response: Response<ResponseData>) {
            if (response.isSuccessful) {
                owner.scope.launch {
                    val userData = (response.body() ?: return@launch).data?.value ?: return@launch

                    owner._showSeeNewQueue.value = requestIndex == "0"

                    if (userData.feeds.isNotEmpty()) {
                        owner.queueRepository.queueDao.saveQueues(
                            userData.feeds,
                            requestIndex == "0", false
                        )
                    } else {
                        // An empty page marks the end and blocks later requests.
                        owner.endReached = true
                    }

                    // Profile details are saved only from the first-page response.
                    if (requestIndex == "0") {
                        val profileUser = userData.userDetails
                        owner.queueRepository.profileDao.saveProfile(profileUser)
                    }
                }.invokeOnCompletion {
                    owner._isLoading.value = false
                    Timber.e(it)
                    owner.requestPending()
                }
            } else {
                // An unsuccessful status leaves endReached unset, so the same page can be
                // requested again.
                owner.loadingId = null
                owner._isLoading.value = false
                owner.requestPending()
            }
        }

        override fun onFailure(call: Call<ResponseData>, t: Throwable) {
            owner.loadingId = null
            owner._isLoading.value = false
            Timber.e("error ${t.localizedMessage}")
            owner.requestPending()
        }
    }
}
