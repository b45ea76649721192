/*
 * Shows a grid of stickers filtered by category chips, hosted inside a ParentSelectionFragment.
 * onCreate opens a dependency sub-scope under the parent's scope and injects this fragment before
 * the base class runs. Once the view model is ready, its observers rebuild the chips, feed pages
 * into the adapter and toggle the progress overlay. Selection is toggled in place on the adapter's
 * items. Adding to canvas hands the sticker's image URL back to the parent as a product result.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.addChip
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentStickersBinding
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.itemSelectionFlow.stickersPage.adapters.stickerDelegate
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersPageSource
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.UiSticker
import io.jalroren.flows.itemSelectionFlow.stickersPage.di.stickersModule
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class StickersFragment : BaseFragment<StickersViewModel>(R.layout.fragment_stickers) {
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        )[StickersViewModel::class.java]
    }

    /**
     * Casts the parent on first access, so hosting this fragment under any other parent throws
     * ClassCastException here.
     */
    override val router: IRouter by lazy {
        (parentFragment as ParentSelectionFragment).router as ParentSelectionRouter
    }
    /**
     * Binds on first read through requireView, which throws if no view exists yet.
     */
    val binding by valueHolder { FragmentStickersBinding.bind(requireView()) }

    private val contentAdapter = UiRecyclerPagedItemAdapter(
        stickerDelegate(
            onSelect = { onSelect(it.item) },
            onAddToCanvas = { onAddToCanvas(it.item) },
        ),
    )

    // Toggles the tapped sticker and deselects all the others
    private fun onSelect(sticker: UiSticker) {
        // Items are mutated in place, so the list is redrawn wholesale. Example: with A selected,
        // choosing B gives A=false and B=true, and choosing B again gives B=false. Nothing happens
        // before the first list is submitted.
        contentAdapter.currentList?.let { currentList ->
            currentList.forEach { currentProduct ->
                if (currentProduct is UiSticker) {
                    currentProduct.isSelected =
                        if (currentProduct.id == sticker.id) !sticker.isSelected
                        else false
                }
            }
            contentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The first argument of the result is null and only the image URL is carried.
     */
    private fun onAddToCanvas(sticker: UiSticker) {
        (parentFragment as ParentSelectionFragment).setProductResult(
            ProductsFragment.Companion.SelectedProduct(
                null,
                sticker.imageUrl
            )
        )
    }

    override fun onViewModelReady() {
        // Each emission rebuilds the chip group from scratch, clearing any check first.
        viewModel.stickerCategories.observe(viewLifecycleOwner) { categories ->
            binding.stickerCategories.removeAllViews()
            binding.stickerCategories.clearCheck()

            categories?.forEach { category ->
                binding.stickerCategories.addChip(requireActivity(), R.style.Jalroren_Chip_Selection) {
                    id = category.id
                    text = category.name
                }
            }

            // Checking the first chip fires the checked-change listener, so the first category is
            // loaded through onCategoryChanged.
            if (categories!!.isNotEmpty()) binding.stickerCategories.check(categories.first().id)
        }

        viewModel._stickers.observe(viewLifecycleOwner) { contentAdapter.submitList(it) }
        // The overlay is shown for both initial and later page loads.
        viewModel.state.observe(viewLifecycleOwner) {
            binding.stickesPageProgressBar.visibility = when (it) {
                StickersPageSource.State.LOADING,
                StickersPageSource.State.LOAD_INITIAL -> View.VISIBLE
                else -> View.GONE
            }
        }

        // Each progress event is consumed once. This observer and the state observer write the
        // same visibility, so the latest emission wins.
        viewModel.progress.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { isInProgress ->
                binding.stickesPageProgressBar.visibility =
                    if (isInProgress) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scope setup runs before super.onCreate so fields are injected before the base class uses
        // them. The sub-scope closes when the parent fragment's view model is cleared.
        KTP.openScope(ParentSelectionFragment::class)
            .openSubScope(StickersFragment::class) { scope ->
                scope.installModules(stickersModule())
                    .closeOnViewModelCleared(requireParentFragment())
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress overlay swallows touches while it is shown
        binding.stickesPageProgressBar.setOnTouchListener { _, _ -> true }
        binding.stickerCategories.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == View.NO_ID) return@setOnCheckedChangeListener
            viewModel.onCategoryChanged(checkedId)
        }

        with(binding.stickersList) {
            // Three columns.
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            adapter = contentAdapter
        }
    }
}
