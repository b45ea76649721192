/*
 * Loads the accounts a user follows, page by page, from followApi for the Paging library, and
 * turns each result into a FollowModel using the followings list currently held by the shared view
 * model. The initial load fetches page 1 and hands out 2 as the next key, and each later load
 * fetches its key and passes key + 1 onward, so pages are only appended. Loading progress, empty
 * results, failures and the total count are posted to the LiveData fields inherited from the base
 * class.
 */
package io.jalroren.flows.followingFlow.data.paging

import androidx.paging.PageKeyedDataSource
import io.jalroren.SharedViewModel
import io.jalroren.flows.followingFlow.data.IFollowEndpoints
import io.jalroren.flows.followingFlow.data.model.FollowModel
import io.jalroren.flows.followingFlow.data.model.FollowPage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FollowingPageSource constructor(followApi: IFollowEndpoints,
                                      userName: String = "",
                                      searchQuery: String? = null,
                                      limit: Int? = null,
                                      val followingsDistributor: SharedViewModel) :
    FollowPageSource(followApi, userName, searchQuery, limit) {

    /**
     * LOADING is posted before the asynchronous call so observers see progress; on failure ERROR
     * is posted and the callback is never invoked.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FollowModel>) {
        _state.postValue(State.LOADING)
        followApi.getFollowings(username, 1, params.requestedLoadSize, searchQuery).enqueue(object : Callback<FollowPage> {
            override fun onResponse(call: Call<FollowPage>, response: Response<FollowPage>) {
                // DONE is posted for any response, so a null or empty body posts DONE and then
                // NO_FOLLOWS.
                _state.postValue(State.DONE)

                val page = response.body()
                if (page != null && page.results.isNotEmpty()) {
                    // The index is the position within this page, starting at 0, and
                    // followingsData is read when the response arrives, with an absent value
                    // treated as an empty list.
                    val page_items = page.results.mapIndexed { index, followData ->
                        FollowModel.toFollowModel(followData, index,
                            followingsDistributor.followingsData.value ?: listOf())
                    }

                    // A null previous key stops the library from calling loadBefore, and 2 is the
                    // page after 1.
                    callback.onResult(page_items, null, 2)

                    _count.postValue(page.count)
                } else {
                    _state.postValue(State.NO_FOLLOWS)
                }

            }
            override fun onFailure(call: Call<FollowPage>, t: Throwable) {
                _state.postValue(State.ERROR)
            }
        })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FollowModel>) {
        //NA
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FollowModel>) {
        // The key comes from the previous load, so right after the initial load it is 2, this call
        // requests page 2 and passes 3 on.
        val pageNumber = params.key as Int
        followApi.getFollowings(username, pageNumber, params.requestedLoadSize, searchQuery).enqueue(object : Callback<FollowPage> {
            override fun onResponse(call: Call<FollowPage>, response: Response<FollowPage>) {
                _state.postValue(State.DONE)

                val page = response.body()
                // A null body invokes no callback.
                page?.let {
                    callback.onResult(it.results.mapIndexed { index, followData ->
                        FollowModel.toFollowModel(followData, index,
                            followingsDistributor.followingsData.value ?: listOf()
                        )
                    }, pageNumber + 1)
                }
            }

            override fun onFailure(call: Call<FollowPage>, t: Throwable) {
                _state.postValue(State.ERROR)
            }
        })
    }
}
