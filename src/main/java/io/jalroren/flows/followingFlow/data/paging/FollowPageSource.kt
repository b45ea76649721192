/*
 * Serves as the shared base for page-keyed follow list sources keyed by page number. Subclasses do
 * the loading and publish progress through state and the total through count, which observers read
 * as LiveData.
 */
package io.jalroren.flows.followingFlow.data.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.jalroren.flows.followingFlow.data.IFollowEndpoints
import io.jalroren.flows.followingFlow.data.model.FollowModel

abstract class FollowPageSource(
    val followApi: IFollowEndpoints,
    val username: String = "",
    val searchQuery: String? = null,
    val subCategory: Int? = null
) : PageKeyedDataSource<Int, FollowModel>() {
    /**
     * Subclasses use postValue on this, so it can be updated from network callback threads.
     */
    val _state = MutableLiveData<FollowPageSource.State>()
    val state: LiveData<FollowPageSource.State> = _state

    /**
     * Stays at 0 until a successful first page posts the server's total.
     */
    val _count = MutableLiveData(0)
    val count: LiveData<Int> = _count
    enum class State {
        DONE, LOADING, ERROR, NO_FOLLOWS
    }
}
