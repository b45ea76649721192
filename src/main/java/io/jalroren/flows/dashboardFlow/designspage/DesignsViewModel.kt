/*
 * Backs the designs page with a lazily built paged list of designs, design deletion through the
 * repository, and one-shot navigation and delete results wrapped in Event LiveData. The factory's
 * complete flag picks which designs load. getDesigns sets the flag to true before returning the
 * list. onDesignsTypeChanged sets it and invalidates the current data source so the builder
 * creates a new one. Like state is handed off to the shared view model.
 */
package io.jalroren.flows.dashboardFlow.designspage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.CommentOutfitRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewOutfitRout
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.dashboardFlow.designspage.data.DesignsDataSourceFactory
import io.jalroren.flows.dashboardFlow.designspage.data.DesignsRepository
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel

import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class DesignsViewModel(
    errorHandler: ErrorHandler,
    private val designsSourceFactory: DesignsDataSourceFactory,
    private val repository: DesignsRepository,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {

    private val _deleteResult = MutableLiveData<Event<Boolean>>()
    val deleteResult: LiveData<Event<Boolean>> = _deleteResult

    private val _jalrorenRout = MutableLiveData<Event<Any>>()
    val jalrorenRout: LiveData<Event<Any>> = _jalrorenRout

    /**
     * The list is built on first access only, so every caller gets the same paged list. Pages hold
     * 20 items with no placeholders, and the first load also asks for 20.
     */
    private val designsLiveData by lazy {
        LivePagedListBuilder(
            designsSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()
        ).build()
    }

    fun getDesigns(): LiveData<PagedList<DesignsUiModel>> {
        // This resets the flag to true on every call, even after onDesignsTypeChanged chose false.
        designsSourceFactory.setComplete(true)
        return designsLiveData
    }

    // Switches the listed design type and reloads the current page list
    fun onDesignsTypeChanged(complete: Boolean) {
        designsSourceFactory.setComplete(complete)
        designsLiveData.value?.let {
            it.dataSource.invalidate()
        }
    }

    fun getLikesData() = sharedViewModel.likesData

    /**
     * switchMap follows the latest source from designsSourceLiveData, so the state stays tied to
     * whichever source replaced the invalidated one.
     */
    fun getState() =
        designsSourceFactory.designsSourceLiveData.switchMap { it.state }

    fun deleteDesign(id: Int) {
        viewModelScope.launch {
            runCatching {
                repository.deleteDesign(id)
            }
                .onSuccess { _deleteResult.value = Event(it) }
                .onFailure {
                    // A thrown call reports false, the same as an unsuccessful response, and the
                    // throwable also goes to the error handler.
                    _deleteResult.value = Event(false)
                    errorHandler.handleThrowable(it)
                }
        }
    }

    fun onCommentClicked(design: DesignsUiModel) {
        _jalrorenRout.value = Event(CommentOutfitRout(design.id))
    }

    fun onOutfitClicked(design: DesignsUiModel) {
        _jalrorenRout.value = Event(ViewOutfitRout(SharedViewModel.run { design.toLoadOutfitData() }))
    }

    fun setOutfitLikedState(outfitId: Int, like: Boolean) = sharedViewModel.setOutfitLikedState(outfitId, like)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
