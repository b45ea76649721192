/*
 * Runs a full-screen, non-cancelable dialog where the user builds a set of filters (a price range,
 * categories, stores and colors) across four panes, then hands the result to the parent fragment.
 * Incoming filters arrive as a parcelable argument and are pushed into a FiltersViewModel that is
 * owned by the parent fragment. That view model's LiveData streams drive the chips, lists and
 * labels, and each user action calls back into it. The `page` field records which pane is visible
 * and decides what reset and back do. The companion helpers count, flatten and remove filters in
 * an AppliedFilters value.
 */
package io.jalroren.flows.filterFlow

import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.addChip
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.SpacingItemDecorator
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.databinding.FragmentFiltersBinding
import io.jalroren.flows.filterFlow.data.models.Filter
import io.jalroren.flows.filterFlow.data.models.PriseFilter
import io.jalroren.flows.filterFlow.di.filtersModule
import io.jalroren.flows.filterFlow.filtersAdapters.filtersCategoryDelegate
import io.jalroren.flows.filterFlow.filtersAdapters.filtersColorDelegate
import io.jalroren.flows.filterFlow.filtersAdapters.filtersStoreDelegate
import io.jalroren.flows.filterFlow.filtersAdapters.selectedColorsDelegate
import kotlinx.parcelize.Parcelize
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class FiltersFragment : DialogFragment(R.layout.fragment_filters) {
    /**
     * Bound from requireView(), so it can only be read once the view exists, from onViewCreated
     * on.
     */
    val binding by valueHolder { FragmentFiltersBinding.bind(requireView()) }

    /**
     * The view model is owned by the parent fragment, so it outlives this dialog. It is resolved
     * lazily, so the parent must be attached on first access, which happens in onViewCreated or in
     * a click.
     */
    val viewModel: FiltersViewModel by lazy {
        ViewModelProvider(requireParentFragment(), NamedScopeViewModelFactory(this::class))
            .get(FiltersViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Returns true for both the down and up BACK events, so the dialog never handles back
        // itself. Only ACTION_UP calls onBackPressed, so one press acts exactly once.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackPressed()
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Starts at Home and changes only in showPage. Reset and back branch on it.
     */
    private var page: FiltersPage = FiltersPage.Home

    /**
     * The adapters are built when the fragment is constructed. Their click lambdas reach viewModel
     * only when an item is clicked, which is after the view exists.
     */
    private val filterCategoriesAdapter = UiRecyclerItemAdapter(
        arrayListOf(
            filtersCategoryDelegate {
                viewModel.onCategoryChecked(it)
            }
        )
    )

    private val filterStoresAdapter = UiRecyclerItemAdapter(
        arrayListOf(
            filtersStoreDelegate {
                // The store delegate delivers a pair, and only its second element is forwarded.
                viewModel.onStoreChecked(it.second)
            }
        )
    )

    private val filterColorsAdapter = UiRecyclerItemAdapter(
        arrayListOf(
            filtersColorDelegate {
                viewModel.onColorChecked(it)
            }
        )
    )

    private val selectedColorsAdapter = UiRecyclerItemAdapter(
        arrayListOf(
            selectedColorsDelegate { color ->
                viewModel.onRemoveColor(color.id)
            }
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The incoming filters are loaded into the view model before any observer is attached
        // below.
        arguments?.getParcelable<AppliedFilters>(APPLIED_FILTERS_KEY)
            ?.let { viewModel.setAppliedFilters(it) }

        // Связываем действия пользователя с методами вью модели

        binding.filtersHome.stores.apply {
            // Closing the stores chip clears the stores in the view model and hides the chip at
            // once, without waiting for appliedStores to emit.
            setOnCloseIconClickListener {
                viewModel.onRemoveStores()
                this.visibility = View.GONE
            }
        }

        binding.filtersHome.colors.apply {
            adapter = selectedColorsAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecorator(
                    left = resources.getDimensionPixelSize(R.dimen.dp_4),
                    top = resources.getDimensionPixelSize(R.dimen.dp_4)
                )
            )
        }

        // The slider range spans the first to the last PRICE_VALUES entry, and its initial thumbs
        // come from viewModel.priceFilter.
        binding.filtersHome.priceSlider.apply {
            valueFrom = FiltersViewModel.PRICE_VALUES.first().toFloat()
            valueTo = FiltersViewModel.PRICE_VALUES.last().toFloat()
            values = viewModel.priceFilter
            // Only drags by the user reach the view model. Programmatic changes, such as the reset
            // in resetAllFilters, have fromUser false and are ignored, so they do not loop back.
            addOnChangeListener { slider, _, fromUser ->
                if (fromUser) {
                    viewModel.onPriceFilterUpdated(
                        slider.values.first(),
                        slider.values.last()
                    )
                }
            }
        }

        binding.filtersHome.categoryContainer.setOnClickListener {
            showPage(FiltersPage.Categories)
        }

        binding.filtersHome.storeContainer.setOnClickListener { showPage(FiltersPage.Stores) }

        binding.filtersHome.colorContainer.setOnClickListener {
            showPage(FiltersPage.Colors)
        }

        // The result is packed before onBackPressed runs. Because this button is on the Home pane,
        // onBackPressed then resets everything and dismisses, so the result keeps the filters as
        // they were before the reset.
        binding.filtersHome.showResults.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                FILTERS_RESULT_KEY,
                packFiltersArg(viewModel.appliedFilters)
            )
            onBackPressed()
        }

        binding.filtersCategory.categoriesFiltersList.apply {
            adapter = filterCategoriesAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            // The divider takes its orientation from the layout manager set just above. The custom
            // drawable is applied only if the resource resolves.
            addItemDecoration(DividerItemDecoration(requireContext(), (layoutManager as LinearLayoutManager).orientation).apply {
                ContextCompat.getDrawable(context, R.drawable.filters_item_divider)?.let {
                    setDrawable(it)
                }
            })
        }

        // Each apply button commits that pane's pending selection in the view model and then
        // returns to Home.
        binding.filtersCategory.applyCategories.setOnClickListener {
            viewModel.onSelectCategories()
            showPage(FiltersPage.Home)
        }

        binding.filtersStores.storesList.apply {
            adapter = filterStoresAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(requireContext(), (layoutManager as LinearLayoutManager).orientation).apply {
                ContextCompat.getDrawable(context, R.drawable.filters_item_divider)?.let {
                    setDrawable(it)
                }
            })
        }

        binding.filtersStores.applyStores.setOnClickListener {
            viewModel.onSelectStores()
            showPage(FiltersPage.Home)
        }

        binding.filtersColors.colorsList.apply {
            adapter = filterColorsAdapter
            // The colors are laid out in a grid of 4 columns.
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecorator(
                right = resources.getDimensionPixelSize(R.dimen.dp_8),
                bottom = resources.getDimensionPixelSize(R.dimen.dp_8),
                left = resources.getDimensionPixelSize(R.dimen.dp_4),
                top = resources.getDimensionPixelSize(R.dimen.dp_4)
            ))
        }
        binding.filtersColors.applyColors.setOnClickListener {
            viewModel.onSelectColors()
            showPage(FiltersPage.Home)
        }

        binding.resetButton.setOnClickListener {
            // On a sub-pane, reset clears only that pane's selection. On Home, it clears every
            // filter.
            when (page) {
                FiltersPage.Categories -> viewModel.onResetSelectedCategories()
                FiltersPage.Stores -> viewModel.onResetSelectedStores()
                FiltersPage.Colors -> viewModel.onResetSelectedColors()
                else -> resetAllFilters()
            }
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        viewModel.progress.observe(viewLifecycleOwner, { data ->
            data?.contentIfNotHandled?.let {
                // Only non-null event content toggles the progress bar.
                binding.filtersProgressBar.isVisible = it
            }
        })

        viewModel.error.observe(viewLifecycleOwner, { event ->
            event?.contentIfNotHandled?.let { errorText ->
                Snackbar.make(requireView(), errorText, Snackbar.LENGTH_SHORT).show()
            }
        })


        // Наблюдаем за вью моделью и реагируем на изменения данных

        viewModel.minPrice.observe(viewLifecycleOwner, { price ->
            binding.filtersHome.minPriceSlideLabel.text = price
        })

        viewModel.maxPrice.observe(viewLifecycleOwner, { price ->
            binding.filtersHome.maxPriceSlideLabel.text = price
        })

        viewModel.filterCategories.observe(viewLifecycleOwner, {
            filterCategoriesAdapter.setItems(it)
        })

        // The chips are rebuilt from scratch on each emission. A null list hides the container and
        // leaves its children as they were.
        viewModel.appliedCategories.observe(viewLifecycleOwner, { categories ->
            binding.filtersHome.categories.isVisible = !categories.isNullOrEmpty()
            categories?.let {
                binding.filtersHome.categories.removeAllViews()
                it.forEach { category ->
                    binding.filtersHome.categories.addChip(
                        requireContext(),
                        requireContext().resolveOrThrow(R.attr.chipStyle)
                    ) {
                        text = category.title
                        // The chip's view id is set to the category id, so the close handler can
                        // pass it.id to onRemoveCategory.
                        id = category.id
                        setOnCloseIconClickListener {
                            // The chip is removed locally and the container is hidden once its
                            // last chip is gone, before the view model is told.
                            binding.filtersHome.categories.removeView(it)
                            binding.filtersHome.categories.isVisible =
                                binding.filtersHome.categories.childCount != 0
                            viewModel.onRemoveCategory(it.id)
                        }
                    }
                }
            }
        })

        viewModel.filterStores.observe(viewLifecycleOwner, {
            filterStoresAdapter.setItems(it)
        })

        viewModel.appliedStores.observe(viewLifecycleOwner, { stores ->
            binding.filtersHome.stores.isVisible = !stores.isNullOrEmpty()
            // The label is a quantity string for the number of stores, and that count is both the
            // plural selector and the format argument.
            binding.filtersHome.stores.text =
                resources.getQuantityString(
                    R.plurals.stores_filters_page_store_label,
                    stores!!.size,
                    stores.size
                )
        })

        viewModel.filterColors.observe(viewLifecycleOwner, {
            filterColorsAdapter.setItems(it)
            // The list is fully redrawn after each new list is set.
            filterColorsAdapter.notifyDataSetChanged()
        })

        viewModel.appliedColors.observe(viewLifecycleOwner, { colors ->
            binding.filtersHome.colors.isVisible = !colors.isNullOrEmpty()
            // The selected colors are copied into a list and the row is fully redrawn.
            selectedColorsAdapter.items = colors!!.toList()
            selectedColorsAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Resets the slider to the whole PRICE_VALUES range first, as a programmatic change that the
     * slider listener ignores. It then hides the home chips directly and clears each filter group
     * in the view model.
     */
    fun resetAllFilters() {
        binding.filtersHome.priceSlider.values = FiltersViewModel.PRICE_VALUES
        binding.filtersHome.stores.isVisible = false
        binding.filtersHome.categories.isVisible = false
        binding.filtersHome.colors.isVisible = false
        viewModel.onRemovePrice()
        viewModel.onRemoveStores()
        viewModel.onRemoveCategories()
        viewModel.onRemoveColors()
    }

    /**
     * On a sub-pane, back returns to Home without committing that pane. On Home, it clears all
     * filters and closes the dialog.
     */
    fun onBackPressed() {
        when (page) {
            FiltersPage.Home -> {
                resetAllFilters()
                dismiss()
            }
            else -> {
                showPage(FiltersPage.Home)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens a Toothpick sub-scope named after this class under the root scope. The module is
        // installed only when the scope is first created, and the scope closes when the parent
        // fragment's view models are cleared.
        val scope = KTP.openRootScope().openSubScope(FiltersFragment::class) { scope ->
            scope.installModules(filtersModule())
                .closeOnViewModelCleared(requireParentFragment())
        }
        // Injection runs before super.onCreate, so injected members are ready for the rest of the
        // lifecycle.
        scope.inject(this)
        // With the dialog non-cancelable, outside taps and back cannot dismiss it; back reaches
        // the key listener instead.
        setCancelable(false)
        super.onCreate(savedInstanceState)
        // The style is set here in onCreate, before the dialog is built, so it applies to the
        // full-screen dialog.
        setStyle(
            STYLE_NO_TITLE,
            requireContext().resolveOrThrow(R.attr.fullScreenDialogPrimaryStyle)
        )
    }

    /**
     * Shows one pane and hides the other three, then sets the toolbar title. For a sub-pane it
     * also fully refreshes that list and tells the view model the pane opened. Home calls no view
     * model method. The new page is recorded last.
     */
    fun showPage(page: FiltersPage) {
        when (page) {
            FiltersPage.Home -> {
                binding.filtersHome.root.isVisible = true
                binding.filtersCategory.root.isVisible = false
                binding.filtersStores.root.isVisible = false
                binding.filtersColors.root.isVisible = false
                binding.toolbarCaption.text = getString(R.string.home_filters_page_title)
            }
            FiltersPage.Categories -> {
                binding.filtersHome.root.isVisible = false
                binding.filtersStores.root.isVisible = false
                binding.filtersColors.root.isVisible = false
                binding.filtersCategory.root.isVisible = true
                binding.toolbarCaption.text = getString(R.string.categories_filters_page_title)
                filterCategoriesAdapter.notifyDataSetChanged()
                viewModel.onCategoriesOpen()
            }
            FiltersPage.Stores -> {
                binding.filtersHome.root.isVisible = false
                binding.filtersCategory.root.isVisible = false
                binding.filtersColors.root.isVisible = false
                binding.filtersStores.root.isVisible = true
                binding.toolbarCaption.text = getString(R.string.stores_filters_page_title)
                filterStoresAdapter.notifyDataSetChanged()
                viewModel.onStoresOpen()
            }
            FiltersPage.Colors -> {
                binding.filtersHome.root.isVisible = false
                binding.filtersCategory.root.isVisible = false
                binding.filtersStores.root.isVisible = false
                binding.filtersColors.root.isVisible = true
                binding.toolbarCaption.text = getString(R.string.colors_filters_page_title)
                filterColorsAdapter.notifyDataSetChanged()
                viewModel.onColorsOpen()
            }
        }
        this.page = page
    }

    enum class FiltersPage {
        Home, Categories, Stores, Colors
    }

    companion object {
        private const val APPLIED_FILTERS_KEY =
            "io.jalroren.flows.filterFlow.FiltersFragment.appliedFilters"

        /**
         * The parent fragment manager receives the result under this key.
         */
        const val FILTERS_RESULT_KEY = "io.jalroren.flows.filterFlow.FiltersFragment.filters"

        /**
         * This builds both the fragment arguments and the result bundle, so both store the filters
         * under APPLIED_FILTERS_KEY.
         */
        fun packFiltersArg(filters: AppliedFilters) = bundleOf(APPLIED_FILTERS_KEY to filters)

        /**
         * The price counts as one filter if either bound is set, and each list adds its size. For
         * example, minPrice 100 with no maxPrice, 2 colors, null categories and 1 store gives 1 +
         * 2 + 0 + 1 = 4.
         */
        fun AppliedFilters.calculateFiltersCount() = (if (minPrice == null && maxPrice == null) 0
        else 1) + (colors?.size ?: 0) + (categories?.size ?: 0) + (stores?.size ?: 0)

        /**
         * Removes the first element equal to the filter and returns a new list. The list is
         * unchanged if the filter is absent.
         */
        fun List<Filter>.removeFilter(filter: Filter) =
            toMutableList().apply { remove(filter) }.toList()

        /**
         * All applied filters as one list in sort order (categories, stores, colors, then the
         * price, which counts as one filter when either bound is set).
         */
        fun AppliedFilters.toCommonFilters(): List<Filter> =
            ((categories ?: listOf()) + (stores ?: listOf()) + (colors ?: listOf()) +
                    listOfNotNull(if (minPrice == null && maxPrice == null) null else PriseFilter(minPrice, maxPrice)))
                .sortedWith(FiltersSortOrderComparator<Filter>())

        /** The filters without the given one; removing the price filter clears both bounds. */
        fun removeFilter(filters: AppliedFilters, filter: Filter): AppliedFilters =
            if (filter is PriseFilter) filters.copy(minPrice = null, maxPrice = null)
            else filters.copy(
                colors = filters.colors?.removeFilter(filter),
                categories = filters.categories?.removeFilter(filter),
                stores = filters.stores?.removeFilter(filter)
            )

        /**
         * A null field means that filter is unset. Null and empty lists both count as zero
         * filters. It is Parcelable so it can travel in the argument and result bundles.
         */
        @Parcelize
        data class AppliedFilters(
            val minPrice: Int? = null,
            val maxPrice: Int? = null,
            val colors: List<Filter>? = null,
            val categories: List<Filter>? = null,
            val stores: List<Filter>? = null
        ) : Parcelable
    }
}
