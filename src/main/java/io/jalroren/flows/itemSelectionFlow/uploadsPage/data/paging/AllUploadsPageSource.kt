/*
 * Page-keyed paging source that fetches all uploads, filtered by an optional search query, sub
 * category and image type, through getAllUploads. Pages are numbered from 1: loadInitial fetches
 * page 1 and returns 2 as the next key, and loadAfter fetches params.key and returns key + 1. Both
 * report progress through the inherited state LiveData and convert each response body with
 * extractUiProducts. Paging backwards is not implemented.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging

import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams

import io.jalroren.SharedViewModel
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.UploadsPage

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllUploadsPageSource(
    uploadsApi: IUploadsEndpoints,
    searchQuery: String? = null,
    subCategory: Int? = null,
    imageType: Int? = null,
    likesDistributor : SharedViewModel,
) : UploadsPageSource(uploadsApi, searchQuery, subCategory, imageType, likesDistributor) {

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiProduct>
    ) {
        // requestedLoadSize is sent as the page size, so for example key 3 with size 20 fetches
        // the third page of 20 items.
        uploadsApi.getAllUploads(params.key, params.requestedLoadSize, searchQuery, subCategory, imageType).enqueue(
            object : Callback<UploadsPage> {
                override fun onFailure(call: Call<UploadsPage>, t: Throwable) {
                    _state.postValue(State.ERROR)
                }

                override fun onResponse(
                    call: Call<UploadsPage>,
                    response: Response<UploadsPage>
                ) {
                    // DONE is posted before the body is checked, so an HTTP error response whose
                    // body is null still reports DONE.
                    _state.postValue(State.DONE)
                    val uiProducts = response.body().extractUiProducts()
                    // When the body is null or every item is filtered out, the callback is never
                    // invoked, so this load never delivers a next key.
                    if (!uiProducts.isNullOrEmpty()) {
                        val nextKey = params.key + 1
                        callback.onResult(uiProducts, nextKey)
                    }
                }
            }
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiProduct>
    ) {
        //NOT USED
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UiProduct>
    ) {
        _state.postValue(State.LOADING)
        // The first request always asks for page 1, whatever initial key the paging library
        // supplies.
        uploadsApi.getAllUploads(1, params.requestedLoadSize, searchQuery, subCategory, imageType).enqueue(object : Callback<UploadsPage> {
            override fun onFailure(call: Call<UploadsPage>, t: Throwable) {
                _state.postValue(State.ERROR)
            }

            override fun onResponse(
                call: Call<UploadsPage>,
                response: Response<UploadsPage>
            ) {
                _state.postValue(State.DONE)
                val uiProducts = response.body().extractUiProducts()
                if (!uiProducts.isNullOrEmpty()) {
                    // Page 1 was just loaded, so the following page is 2, and null is passed as
                    // the previous key because there is nothing before page 1.
                    val nextKey = 2
                    callback.onResult(uiProducts, null, nextKey)
                } else {
                    // DONE and ERROR are posted back to back, and postValue keeps only the latest
                    // pending value, so observers may see only ERROR for an empty first page.
                    _state.postValue(State.ERROR)
                }
            }
        })
    }

}
