/*
 * Pages through upload products for a list by calling uploadsApi.getUserUploads, starting at page
 * 1 and adding one to the page key for each later page. The search query, subcategory and image
 * type filters go to every request unchanged. Progress is reported through the inherited _state as
 * LOADING, DONE, ERROR or NO_IMAGES_UPLOADED, while items go to the paging callbacks. Paging runs
 * forward only, because loadBefore does nothing.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging

import androidx.paging.PageKeyedDataSource
import io.jalroren.SharedViewModel
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.UploadsPage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserUploadsPageSource(
    uploadsApi: IUploadsEndpoints,
    searchQuery: String? = null,
    subCategory: Int? = null,
    imageType: Int? = null,
    likesDistributor: SharedViewModel
) : UploadsPageSource(uploadsApi, searchQuery, subCategory, imageType, likesDistributor) {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UiProduct>
    ) {
        // Every successful response posts DONE first, so an empty result briefly reads as DONE before
        // NO_IMAGES_UPLOADED.
        _state.postValue(State.LOADING)
        // The first request always asks for page 1 with the paging library's initial size, so the
        // next key handed back below is 2.
        uploadsApi.getUserUploads(1, params.requestedLoadSize, searchQuery, subCategory, imageType)
            .enqueue(object : Callback<UploadsPage> {

                override fun onFailure(call: Call<UploadsPage>, t: Throwable) {
                    _state.postValue(State.ERROR)
                }

                override fun onResponse(call: Call<UploadsPage>, response: Response<UploadsPage>) {
                    if (!response.isSuccessful) {
                        _state.postValue(State.ERROR)
                        return
                    }
                    _state.postValue(State.DONE)
                    val items = response.body().extractUiProducts()
                    // The body can be null, so a missing body and an empty list both end in
                    // NO_IMAGES_UPLOADED instead of a delivered result.
                    if (items.isNullOrEmpty()) {
                        _state.postValue(State.NO_IMAGES_UPLOADED)
                    } else {
                        // A null previous key means there is nothing to load before this page, and
                        // 2 is the key that the first loadAfter receives.
                        callback.onResult(items, null, 2)
                    }
                }

            })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UiProduct>) {
        uploadsApi.getUserUploads(
            params.key, params.requestedLoadSize,
            searchQuery, subCategory, imageType
        )
            .enqueue(object : Callback<UploadsPage> {
                override fun onFailure(call: Call<UploadsPage>, t: Throwable) {
                    _state.postValue(State.ERROR)
                }

                override fun onResponse(call: Call<UploadsPage>, response: Response<UploadsPage>) {
                    _state.postValue(State.DONE)
                    val items = response.body().extractUiProducts()
                    if (items?.isNotEmpty() == true) {
                        // The next key is the current one plus one, so page 2 leads to page 3. An
                        // empty or missing page makes no onResult call.
                        callback.onResult(items, params.key + 1)
                    }
                }
            })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UiProduct>) {}
}
