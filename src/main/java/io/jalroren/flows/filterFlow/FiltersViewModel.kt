/*
 * Holds the state of a filter screen: a price range plus category, store and color lists, each
 * kept both as a displayed list with check marks and as a separate list of confirmed selections.
 * Opening a section loads its list from the repository while that list is empty, and on later
 * opens re-marks items from the confirmed selection. Toggles change only the displayed list until
 * the matching select call copies the checked items across. setAppliedFilters restores state from
 * an AppliedFilters value and appliedFilters builds one back. All three loads share one job, so
 * starting any load cancels one still running.
 */
package io.jalroren.flows.filterFlow

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.requireValue
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.filterFlow.data.FiltersRepository
import io.jalroren.flows.filterFlow.data.models.ids
import io.jalroren.flows.filterFlow.filtersAdapters.UiFilterCategory
import io.jalroren.flows.filterFlow.filtersAdapters.UiFilterColor
import io.jalroren.flows.filterFlow.filtersAdapters.UiFilterStore
import io.jalroren.flows.filterFlow.filtersAdapters.toUiFiltersCategory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
class FiltersViewModel(
    errorHandler: ErrorHandler,
    private val repo: FiltersRepository
) : BaseViewModel(errorHandler) {
    /**
     * Shared by the category, store and color loads, so opening one section while another is still
     * loading cancels the earlier load; onCleared cancels it as well.
     */
    private var instrumentsJob: Job? = null

    /**
     * The two ends of PRICE_VALUES mean "no limit", so the range starts fully open at 0F to 501F.
     */
    private val _minPrice = MutableLiveData(PRICE_VALUES.first())
    private val _maxPrice = MutableLiveData(PRICE_VALUES.last())

    // The top price value is shown as an open-ended "<value - 1>+" bucket
    val minPrice: LiveData<String> =
        _minPrice.map { price -> if (price == PRICE_VALUES.last()) "$ ${price.toInt() - 1}+" else "$ ${price.toInt()}" }

    /**
     * Same format as minPrice: 501F shows "$ 500+", 250F shows "$ 250".
     */
    val maxPrice: LiveData<String> =
        _maxPrice.map { price -> if (price == PRICE_VALUES.last()) "$ ${price.toInt() - 1}+" else "$ ${price.toInt()}" }

    private val categories = MutableLiveData<List<UiFilterCategory>>(emptyList())
    private val selectedCategories = MutableLiveData(arrayListOf<UiFilterCategory>())
    private val stores = MutableLiveData<List<UiFilterStore>>(emptyList())
    private val selectedStores = MutableLiveData(arrayListOf<UiFilterStore>())
    private val colors = MutableLiveData<List<UiFilterColor>>(emptyList())
    private val selectedColors = MutableLiveData(arrayListOf<UiFilterColor>())

    /**
     * Unset values fall back to the range ends, so the list always has a minimum followed by a
     * maximum.
     */
    val priceFilter get() = listOf(_minPrice.value ?: PRICE_VALUES.first(), _maxPrice.value ?: PRICE_VALUES.last())

    val filterCategories get() = categories
    val filterStores get() = stores
    val filterColors get() = colors

    val appliedCategories get() = selectedCategories
    val appliedStores get() = selectedStores
    val appliedColors get() = selectedColors

    /**
     * Range ends turn into null so only a narrowed price is reported: 0F to 501F gives null and
     * null, 100F to 300F gives 100 and 300. The lists are copied, so later in-place edits of the
     * selected lists do not reach the result.
     */
    val appliedFilters get() = FiltersFragment.Companion.AppliedFilters(
        minPrice = _minPrice.value?.takeIf { it != PRICE_VALUES.first() }?.toInt(),
        maxPrice = _maxPrice.value?.takeIf { it != PRICE_VALUES.last() }?.toInt(),
        colors = selectedColors.value?.toList(),
        categories = selectedCategories.value?.toList(),
        stores = selectedStores.value?.toList()
    )

    /**
     * Null prices reset to the range ends, while a null list leaves that section's current
     * selection unchanged.
     */
    fun setAppliedFilters(filters: FiltersFragment.Companion.AppliedFilters) {
        _minPrice.value = filters.minPrice?.toFloat() ?: PRICE_VALUES.first()
        _maxPrice.value = filters.maxPrice?.toFloat() ?: PRICE_VALUES.last()

        // Uses the loaded colors when there are any, otherwise the passed items that are
        // UiFilterColor instances, keeping those whose id is among the passed ids and marking them
        // checked.
        if (filters.colors != null) {
            selectedColors.value =
                (colors.value?.takeIf { it.isNotEmpty() } ?: filters.colors.filterIsInstance<UiFilterColor>())
                    .filter { filters.colors.ids.contains(it.id) }
                    .map { it.copy(isChecked = true) } as ArrayList<UiFilterColor>
        }
        if (filters.categories != null) {
            // Only an empty loaded list triggers a fetch, and the selection is applied once the
            // load succeeds; a null list takes the else branch.
            if (categories.value?.isEmpty() == true) {
                instrumentsJob?.cancel()
                progress.value = Event(true)
                instrumentsJob = viewModelScope.launch {
                    runCatching { repo.getCategories() }
                        .onSuccess {
                            categories.value = it.map { instrument ->
                                instrument.toUiFiltersCategory()
                            }
                            selectedCategories.value = categories.value!!
                                .filterTo(ArrayList()) { filters.categories.ids.contains(it.id) }
                        }
                        .onFailure {
                            // Rethrowing lets a cancelled load end as cancelled, so the closing
                            // progress event below is not sent for it.
                            if (it is CancellationException) throw it
                            errorHandler.handleThrowable(it)
                        }
                    progress.value = Event(false)
                }
            } else {
                // With categories already loaded, the selection is picked from them without a
                // fetch and without changing their check marks.
                selectedCategories.value = categories.value
                    ?.filter { filters.categories.ids.contains(it.id) } as ArrayList<UiFilterCategory>
            }
        }
        if (filters.stores != null) {
            // Same fallback as colors, but the picked stores keep their own check state.
            selectedStores.value = (stores.value?.takeIf { it.isNotEmpty() } ?: filters.stores.filterIsInstance<UiFilterStore>())
                .filter { filters.stores.ids.contains(it.id) } as ArrayList<UiFilterStore>
        }
    }

    /**
     * Clears check marks only in the displayed list; the confirmed selection stays until
     * onSelectCategories copies the list over.
     */
    fun onResetSelectedCategories() {
        categories.value = categories.requireValue()
            .map {
                if (it.isChecked) {
                    it.copy(isChecked = false)
                } else {
                    it
                }
            }
    }

    fun onResetSelectedStores() {
        stores.value = stores.requireValue()
            .map {
                if (it.isChecked) {
                    it.copy(isChecked = false)
                } else {
                    it
                }
            }
    }

    fun onResetSelectedColors() {
        colors.value = colors.requireValue()
            .map {
                if (it.isChecked) {
                    it.copy(isChecked = false)
                } else {
                    it
                }
            }
    }

    /**
     * On a later open, check marks are rebuilt from the confirmed selection, which drops toggles
     * that were never confirmed.
     */
    fun onCategoriesOpen() {
        if (!categories.value.isNullOrEmpty()) {
            val ids = selectedCategories.requireValue().map { it.id }
            categories.value = categories.requireValue()
                .map { it.copy(isChecked = ids.contains(it.id)) }
            return
        }
        instrumentsJob?.cancel()
        progress.value = Event(true)
        instrumentsJob = viewModelScope.launch {
            // Unlike stores and colors, loaded categories are not marked from the current
            // selection here.
            runCatching { repo.getCategories() }
                .onSuccess { categories.value = it.map { it.toUiFiltersCategory() } }
                .onFailure {
                    if (it is CancellationException) throw it
                    errorHandler.handleThrowable(it)
                }
            progress.value = Event(false)
        }
    }

    fun onStoresOpen() {
        if (!stores.value.isNullOrEmpty()) {
            val ids = selectedStores.requireValue().map { it.id }
            stores.value = stores.requireValue()
                .map { it.copy(isChecked = ids.contains(it.id)) }
            return
        }
        instrumentsJob?.cancel()
        progress.value = Event(true)
        instrumentsJob = viewModelScope.launch {
            runCatching { repo.getStores() }
                .onSuccess {
                    // Selected ids are read after the fetch returns, so a selection made while
                    // loading still marks the new list.
                    val ids = selectedStores.requireValue().map { it.id }
                    stores.value = it.map { UiFilterStore(it.id, it.name) }
                        .map { it.copy(isChecked = ids.contains(it.id)) }
                }
                .onFailure {
                    if (it is CancellationException) throw it
                    errorHandler.handleThrowable(it)
                }
            progress.value = Event(false)
        }
    }

    fun onColorsOpen() {
        if (!colors.value.isNullOrEmpty()) {
            val ids = selectedColors.requireValue().map { it.id }
            colors.value = colors.requireValue()
                .map { it.copy(isChecked = ids.contains(it.id)) }
            return
        }
        instrumentsJob?.cancel()
        progress.value = Event(true)
        instrumentsJob = viewModelScope.launch {
            runCatching { repo.getColors() }
                .onSuccess {
                    val ids = selectedColors.requireValue().map { it.id }
                    // Color.parseColor throws IllegalArgumentException for a hex string it cannot
                    // read, which ends up in onFailure with the rest of the load errors.
                    colors.value = it.map { UiFilterColor(it.id, it.label, Color.parseColor(it.hex)) }
                        .map { it.copy(isChecked = ids.contains(it.id)) }
                }
                .onFailure {
                    if (it is CancellationException) throw it
                    errorHandler.handleThrowable(it)
                }
            progress.value = Event(false)
        }
    }

    /**
     * A new ArrayList is built each time, so the selection does not share storage with the
     * displayed list.
     */
    fun onSelectCategories() {
        selectedCategories.value = ArrayList(categories.requireValue()
            .filter { it.isChecked })
    }

    fun onSelectStores() {
        selectedStores.value = ArrayList(stores.requireValue()
            .filter { it.isChecked })
    }

    fun onSelectColors() {
        selectedColors.value = ArrayList(colors.requireValue()
            .filter { it.isChecked })
    }

    /**
     * Sets the stored item to the opposite of the passed item's state, changing the shared object
     * in place, then sets the same list again so that observers are notified.
     */
    fun onCategoryChecked(category: UiFilterCategory) {
        val items = categories.requireValue()
        items.firstOrNull { it.id == category.id }?.isChecked = !category.isChecked
        categories.value = items
    }

    fun onStoreChecked(category: UiFilterStore) {
        val items = stores.requireValue()
        items.firstOrNull { it.id == category.id }?.isChecked = !category.isChecked
        stores.value = items
    }

    fun onColorChecked(color: UiFilterColor) {
        val items = colors.requireValue()
        items.firstOrNull { it.id == color.id }?.isChecked = !color.isChecked
        colors.value = items
    }

    fun onRemovePrice() {
        _minPrice.value = PRICE_VALUES.first()
        _maxPrice.value = PRICE_VALUES.last()
    }

    /**
     * Unchecks every displayed category and empties the selection.
     */
    fun onRemoveCategories() {
        categories.value = categories.requireValue()
            .map { if (it.isChecked) it.copy(isChecked = false) else it }
        // clear() changes the list in place without setting a new value, so appliedCategories
        // observers get no update from this step.
        selectedCategories.requireValue().clear()
    }

    fun onRemoveColors() {
        colors.value = colors.requireValue()
            .map { if (it.isChecked) it.copy(isChecked = false) else it }
        selectedColors.requireValue().clear()
    }

    fun onRemoveStores() {
        stores.value = stores.requireValue()
            .map { if (it.isChecked) it.copy(isChecked = false) else it }
        selectedStores.requireValue().clear()
    }

    /**
     * Unchecks one category by id and removes it from the selection in place.
     */
    fun onRemoveCategory(id: Int) {
        categories.value = categories.requireValue()
            .map { if (it.id == id) it.copy(isChecked = false) else it }
        selectedCategories.requireValue().removeAll { it.id == id }
    }

    fun onRemoveColor(id: Int) {
        colors.value = colors.requireValue()
            .map { if (it.id == id) it.copy(isChecked = false) else it }
        // Unlike onRemoveCategory, the edited list is set again, so appliedColors observers are
        // notified.
        selectedColors.value = selectedColors.requireValue().apply { removeAll { it.id == id } }
    }

    override fun onCleared() {
        super.onCleared()
        instrumentsJob?.cancel()
    }

    /**
     * Passing 501F as the minimum stores 500F, keeping the minimum below the open-ended top value;
     * the maximum is stored as given.
     */
    fun onPriceFilterUpdated(minValue: Float, maxValue: Float) {
        // The minimum is kept below the open-ended top value
        _minPrice.value = if (minValue == PRICE_VALUES.last()) minValue - 1 else minValue
        _maxPrice.value = maxValue
    }

    companion object {
        /**
         * The lower and upper ends of the price range; appliedFilters and the formatting above
         * treat these exact values as no limit.
         */
        @JvmField val PRICE_VALUES = listOf(0F, 501F)
    }
}
