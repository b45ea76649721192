/*
 * Loads a user's followers page by page from the follow API for a paged list. It marks each entry
 * as subscribed by checking the followings list that the shared view model currently holds. Only
 * forward paging happens, with keys counting up from page 1, and each load reports DONE,
 * NO_FOLLOWS or ERROR through the inherited state.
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

class FollowersPageSource(
    followApi: IFollowEndpoints,
    userName: String = "",
    searchQuery: String? = null,
    subCategory: Int? = null,
    val followingsDistributor : SharedViewModel
) : FollowPageSource(followApi, userName, searchQuery, subCategory) {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FollowModel>) {
        _state.postValue(State.LOADING)
        // The first request always asks for page 1 and passes the optional search query through.
        followApi.getFollowers(username, 1, params.requestedLoadSize, searchQuery).enqueue(object : Callback<FollowPage> {
            override fun onResponse(call: Call<FollowPage>, response: Response<FollowPage>) {
                _state.postValue(State.DONE)
                // A missing body counts as ERROR and an empty first page as NO_FOLLOWS,
                // overwriting the DONE posted just before.
                if (response.body() != null && (response.body()?.results?.isNotEmpty() == true)) {
                    // Reads the followings as they are at this moment. If they have not loaded
                    // yet, every follower shows as unsubscribed and is not updated later.
                    val followings = followingsDistributor.followingsData.value?: listOf()
                    callback.onResult(response.body()?.results?.let {
                        // Item ids are indexes within the page, so they restart at 0 on each page.
                        // The null previous key stops any backward loading, and 2 is the key for
                        // the next page.
                        it.mapIndexed { i, data -> FollowModel.toFollowModel(data, i, followings)}}!!, null, 2)

                    _count.postValue(response.body()?.count)
                } else if (response.body()?.results?.isEmpty() == true) {
                    // An empty list with null keys ends paging in both directions.
                    callback.onResult(listOf(), null, null)
                    _state.postValue(State.NO_FOLLOWS)
                } else {
                    _state.postValue(State.ERROR)
                }
            }

            override fun onFailure(call: Call<FollowPage>, t: Throwable) {
                _state.postValue(State.ERROR)
            }
        })
    }

    /**
     * Left empty because the initial load never supplies a previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FollowModel>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FollowModel>) {
        // Unlike the initial load, this posts no LOADING state before the request.
        followApi.getFollowers(username, params.key, params.requestedLoadSize, searchQuery).enqueue(object : Callback<FollowPage> {
            override fun onResponse(call: Call<FollowPage>, response: Response<FollowPage>) {
                _state.postValue(State.DONE)
                if (response.body() != null) {
                    val followings = followingsDistributor.followingsData.value?: listOf()
                    callback.onResult(response.body()?.results?.let {
                        // The next key is the current key plus one, so page 2 leads to page 3.
                        it.mapIndexed { i, data -> FollowModel.toFollowModel(data, i, followings)}}!!, params.key + 1)
                }
            }

            // Network or conversion failures only set ERROR and never call the callback.
            override fun onFailure(call: Call<FollowPage>, t: Throwable) {
                _state.postValue(State.ERROR)
            }
        })
    }
}
