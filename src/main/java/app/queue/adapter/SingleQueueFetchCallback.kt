/*
 * Handles the answer to a single-queue request: a successful body's queue is saved through the
 * owner's queueDao inside the owner's scope, and every outcome clears the owner's isBusy flag.
 */
package app.queue.adapter

import app.channels.db.saveQueue
import com.syrano.data.model.ResponseQueue
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SingleQueueFetchCallback(val owner: SingleQueueBoundaryCallback) : Callback<ResponseQueue> {

    override fun onResponse(call: Call<ResponseQueue>, response: Response<ResponseQueue>) {
        if (response.isSuccessful) {
            owner.scope.launch {
                // A missing body, data or value ends the coroutine without saving.
                val userData = (response.body() ?: return@launch).data?.value ?: return@launch
                owner.repository.queueDao.saveQueue(userData)
            }
        }
        // This runs for unsuccessful responses too, and before the launched save finishes.
        owner.isBusy.value = false
    }

    override fun onFailure(call: Call<ResponseQueue>, t: Throwable) {
        owner.isBusy.value = false
        Timber.e("error ${t.localizedMessage}")
    }
}
