/*
 * Shows one collection's title, creator, like count and products in a three-column grid, all
 * driven by LiveData from ViewCollectionViewModel. The collection arrives as a Parcelable in the
 * arguments that packArgs builds. onViewModelReady passes it to the view model and then observes
 * the description, likes, loading state, progress, routing and parent-fragment actions. Product
 * taps and like or canvas buttons call back into the view model, while navigation goes through the
 * router of the enclosing ParentSelectionFragment. onCreate opens the Toothpick sub-scope and
 * injects this fragment before calling super.onCreate.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentViewCollectionBinding
import io.jalroren.flows.addToCollectionFollow.di.collectionsModule
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.ViewCollectionPageSource
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.ProductsAdapter
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import toothpick.ktp.KTP

class ViewCollectionFragment : BaseFragment<ViewCollectionViewModel>(R.layout.fragment_view_collection) {

    /**
     * Binds against requireView(), so it must be read only once the fragment's view exists;
     * reading it earlier throws.
     */
    private val binding by valueHolder { FragmentViewCollectionBinding.bind(requireView()) }

    override val viewModel: ViewCollectionViewModel by lazy {
        // Built on first access through a NamedScopeViewModelFactory keyed by this fragment's
        // class.
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(ViewCollectionViewModel::class.java)
    }
    /**
     * Borrowed from the parent fragment; the cast throws if this fragment is hosted anywhere but
     * inside a ParentSelectionFragment.
     */
    override val router: ParentSelectionRouter by lazy {
        (parentFragment as ParentSelectionFragment).router as ParentSelectionRouter
    }

    /**
     * Created with the fragment, so its callbacks are method references to the handlers below.
     */
    private val productsAdapter: ProductsAdapter = ProductsAdapter(
        onSelect = this::onProductSelected,
        onAddToCanvas = this::onAddToCanvasClicked,
        onAddToLikes = this::onAddToLikesClicked
    )

    companion object {
        private const val COLLECTIONS_DESCRIPTION_KEY = "io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.ViewCollectionFragment.CollectionDescriptionKey"

        // Stores the description under the same key that onViewModelReady reads back.
        fun packArgs(collectionDescription: CollectionDescription): Bundle =
            androidx.core.os.bundleOf(COLLECTIONS_DESCRIPTION_KEY to collectionDescription)
    }

    override fun onViewModelReady() {
        // A missing description, or one whose id converts to zero or less, is skipped and leaves
        // the view model's description unchanged.
        arguments?.getParcelable<CollectionDescription>(COLLECTIONS_DESCRIPTION_KEY)
            ?.takeIf { description -> description.id.toInt() > 0 }
            ?.also { description -> viewModel.setCollectionDescription(description) }
        // A null emission is ignored, so the screen keeps showing the last description.
        viewModel.collectionDescription.observe(viewLifecycleOwner) { description ->
            description?.let { collectionDescription ->

                binding.collectionViewToolbarTitle.text = collectionDescription.title

                // The creator label and the name are hidden or shown together.
                if (collectionDescription.creator.isEmpty()) {
                    binding.collectionViewCreatorTitle.visibility = View.GONE
                    binding.collectionViewCreatorName.visibility = View.GONE
                } else {
                    binding.collectionViewCreatorTitle.visibility = View.VISIBLE
                    binding.collectionViewCreatorName.visibility = View.VISIBLE
                    binding.collectionViewCreatorName.text = collectionDescription.creator
                }

                binding.collectionViewLikesCount.run {

                    // A count of zero shows an empty label: 0 gives "", 12 gives "12".
                    text = if (collectionDescription.likesCount > 0) "${collectionDescription.likesCount}" else ""

                    // The listener captures this emission's description and requests the opposite
                    // of the liked state shown at render time; the next emission replaces it.
                    setOnClickListener { collectionDescription.run {
                        viewModel.setCollectionLikedState(id, !isLiked)
                    } }

                    // The relative-bounds call puts the heart in the top slot, its second
                    // argument.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        if (collectionDescription.isLiked)
                            R.drawable.ic_heart_2_filled
                        else
                            R.drawable.ic_heart_2_unfilled,
                        0,
                        0
                    )
                }

                // The product list is subscribed only after a non-null description has arrived.
                viewModel.productsFromCollection.observe(viewLifecycleOwner) { list -> productsAdapter.submitList(list) }
            }
        }

        viewModel.likesData.observe(viewLifecycleOwner) { likesData ->
            likesData?.let { data ->
                viewModel.setCollectionLiked(data.collections)
                // One likes update sets the collection's liked state in the view model and
                // refreshes the products' like flags in the adapter.
                SharedViewModel.refreshLikes(productsAdapter, data.products)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.collectionViewProductsLoadingProgressBar.visibility = if (state == ViewCollectionPageSource.State.LOADING)
                View.VISIBLE
            else
                View.GONE
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            // Only content still returned by contentIfNotHandled is applied, and a null wrapper is
            // skipped.
            it?.contentIfNotHandled?.let{
                binding.viewCollectionProgressBar.visibility = if(it) View.VISIBLE else View.GONE
            }
        }
        viewModel.rout.observe(viewLifecycleOwner){
            it?.contentIfNotHandled?.let{
                router.moveTo(it)
            }
        }
        viewModel.parentFragmentAction.observe(viewLifecycleOwner){
            it?.contentIfNotHandled?.let{
                // The action runs against the parent fragment, with the same cast as router.
                it(parentFragment as ParentSelectionFragment)
            }
        }
    }

    // Toggles the tapped product's selection and deselects all others.
    private fun onProductSelected(product: UiProduct) {
        productsAdapter.currentList?.run {
            for (uiProduct in this) {
                // Only the tapped id becomes selected, and only if it was not already selected.
                // Tapping the selected item 5 therefore clears every flag.
                uiProduct?.run { isSelected = (id == product.id && !product.isSelected) }
            }
            // The items are changed in place instead of a new list being submitted, so the whole
            // grid is redrawn to show the new flags.
            productsAdapter.notifyDataSetChanged()
        }
    }

    private fun onAddToCanvasClicked(product: UiProduct) {
        viewModel.onAddToCanvasClicked(product)
    }

    private fun onAddToLikesClicked(product: UiProduct) {
        // Requests the inverse of the product's current liked flag.
        viewModel.setProductLikedState(product.id, !product.isLiked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens a sub-scope under the parent fragment's scope, installs collectionsModule into it
        // and injects this fragment.
        KTP.openScope(ParentSelectionFragment::class)
            .openSubScope(ViewCollectionFragment::class) {
                it.installModules(collectionsModule())
            }
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back icon hands off to the activity's back handling.
        binding.collectionViewBackIcon.setOnClickListener { requireActivity().onBackPressed() }
        binding.collectionViewProductsList.apply {
            // Three columns. setHasFixedSize tells the RecyclerView that adapter changes do not
            // alter its own size.
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            adapter = productsAdapter
        }
    }

}
