/*
 * Shows one product screen with two lists: a horizontal row of outfits and a two-column grid of
 * similar products. The fragment injects its dependencies and wires click handlers. Once the view
 * model is ready, it loads the product, its outfits and its ideas by the id in the arguments. It
 * then observes the view model's live data to update views. Bookmark and like changes go back
 * through the view model, and the affected adapters are refreshed.
 */
package io.jalroren.flows.productFlow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.data.models.LikesData
import io.jalroren.databinding.FragmentProductBinding
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.TargetUi
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.productItemDelegate
import io.jalroren.flows.placeholder.adapterDelegates.productPlaceholderDelegate
import io.jalroren.flows.productFlow.data.OutfitPageSource
import io.jalroren.flows.productFlow.di.productModule
import io.jalroren.flows.productFlow.outfitAdapter.OutfitAdapter
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ProductFragment : BaseFragment<ProductViewModel>(R.layout.fragment_product) {

  companion object {
    /**
     * Bundle key that packProductId writes and onViewModelReady reads back.
     */
    private const val PRODUCT_ID_KEY = "io.jalroren.flows.productFlow.ProductFragment.ProductId"

    fun packProductId(productId: Int): Bundle {
      return bundleOf(
          PRODUCT_ID_KEY to productId
      )
    }
  }

  override val viewModel: ProductViewModel by lazy(ProductViewModelProvider(this))
  override val router: JalrorenActivityRouter by lazy {
    (activity as JalrorenActivity).router as JalrorenActivityRouter
  }
  /**
   * Binds from requireView(), so it must be read only after the view exists, from onViewCreated
   * onward.
   */
  internal val binding by valueHolder { FragmentProductBinding.bind(requireView()) }

  /**
   * Built with the fragment itself, before any view exists; the list is attached to it later in
   * onViewCreated.
   */
  private val outfitsAdapter =
    OutfitAdapter(
      OutfitClickHandler(this),
      OutfitCreatorClickHandler(this),
      OutfitBookmarkClickHandler(this),
      OutfitLikeClickHandler(this)
    )

  internal val similarProductAdapter by lazy {
    UiRecyclerPagedItemAdapter(
        productItemDelegate(
            TargetUi.LikesTabUi,
            AlwaysFalseProvider,
            SimilarProductClickHandler(this),
            SimilarProductLikesClickHandler(this),
            SimilarProductBookmarksClickHandler(this)
        ),
        productPlaceholderDelegate()
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate and before viewModel is first read below; the subscope
    // closes when the view model is cleared.
    KTP.openRootScope()
        .openSubScope(ProductFragment::class) { it.installModules(productModule()).closeOnViewModelCleared(this) }
        .inject(this)
    super.onCreate(savedInstanceState)
    // The report result's bundle is ignored, while the menu result's bundle is passed on whole.
    setFragmentResultListener(viewModel.reportResultKey) { _, _ -> viewModel.onReportSent() }
    setFragmentResultListener(viewModel.bottomMenuKey) { _, pack ->
      viewModel.onMenuResult(pack)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Setting a listener makes these views clickable, so taps on them are consumed instead of
    // reaching views behind them.
    binding.root.setOnClickListener { }
    binding.productProgressBar.setOnClickListener { }
    binding.productPageBackIcon.setOnClickListener(ProductFragmentClickListener1(this, 0))
    binding.productMenuBtn.setOnClickListener(ProductFragmentClickListener1(this, 1))
    // Shuffle shows the next idea, the back button the previous one.
    binding.productIdeasShuffleButton.setOnClickListener(ProductFragmentClickListener1(this, 2))
    binding.productIdeasShuffleBackButton.setOnClickListener(ProductFragmentClickListener1(this, 3))

    // The ideas container starts hidden.
    binding.productIdeasContainer.visibility = View.GONE
    binding.productIdeaCanvas.stickerClickListener = StickerInIdeaClickHandler(this)

    binding.outfitsList.run {
      adapter = this@ProductFragment.outfitsAdapter
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
      setHasFixedSize(true)
    }

    binding.similarProductsList.run {
      layoutManager = GridLayoutManager(requireContext(), 2)
      this.setHasFixedSize(true)
      (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      adapter = similarProductAdapter
    }
    binding.scrollContayner.invokeAfterLayout(0, SimilarBlockHeightAdjuster(this))
  }

  override fun onViewModelReady() {
    // Without arguments nothing is loaded, but the observers below are still registered; getInt
    // yields 0 if the key is absent.
    arguments?.let { args ->
      val productId = args.getInt(PRODUCT_ID_KEY)
      viewModel.loadProduct(productId)
      viewModel
          .getOutfits(productId)
          .observe(viewLifecycleOwner, ProductFragmentObserver2(this, 0))
      // Outfits are observed as a paged list and handed to onPagedListChanged-style submission
      // through the observer.
      viewModel.loadIdeas(productId)
    }
    binding.productIdeaCanvas.connectToLifecycle(viewLifecycleOwner)
    with(viewModel) {
      productData.observe(viewLifecycleOwner, ProductFragmentObserver2(this@ProductFragment, 1))
      likesData.observe(viewLifecycleOwner, ::onLikesChanged)
      mainRout.observe(viewLifecycleOwner, ProductFragmentObserver2(this@ProductFragment, 3))
      ideaEvent.observe(viewLifecycleOwner, ProductFragmentObserver2(this@ProductFragment, 4))
      progress.observe(viewLifecycleOwner, ProductFragmentObserver2(this@ProductFragment, 5))
      // The outfit block stays visible while loading or done and is hidden only when the state is
      // NO_DESIGNS.
      outfitLoadState.observe(viewLifecycleOwner) {
        when (it) {
          OutfitPageSource.State.LOADING,
          OutfitPageSource.State.DONE -> binding.inspirationBlock.visibility = View.VISIBLE
          OutfitPageSource.State.NO_DESIGNS -> binding.inspirationBlock.visibility = View.GONE
        }
      }
      // This is a second observer on likesData; it redraws the whole grid so like markers in
      // similar products refresh.
      likesData.observe(viewLifecycleOwner) { similarProductAdapter.notifyDataSetChanged() }
      // The similar block shows for the initial load, loading and done states; an empty result,
      // any error or a cancel hides it.
      state.observe(viewLifecycleOwner) {
        when (it) {
          PagingLoadState.LOAD_INITIAL,
          PagingLoadState.LOADING,
          PagingLoadState.DONE -> binding.similarBlock.visibility = View.VISIBLE
          PagingLoadState.EMPTY_RESULT,
          PagingLoadState.ERROR,
          PagingLoadState.CANCELED,
          PagingLoadState.LOAD_INITIAL_ERROR -> binding.similarBlock.visibility = View.GONE
        }
      }
    }
  }

  /**
   * A null value is ignored. Product likes go to the view model, and outfit likes refresh the
   * outfit adapter through an unchecked cast.
   */
  internal fun onLikesChanged(likesData: LikesData?) {
    likesData?.let {
      viewModel.setProductLiked(it.products)
      @Suppress("UNCHECKED_CAST")
      SharedViewModel.refreshLikes(
          outfitsAdapter as PagedListAdapter<SharedViewModel.ItemSupportedLike, *>,
          it.outfits
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  internal fun onPagedListChanged(list: PagedList<*>?) {
    // Unchecked cast; passing null clears the list.
    outfitsAdapter.submitList(list as PagedList<OutfitUiModel>?)
  }

  internal fun onBookmarkClicked(model: OutfitUiModel) {
    // The flag flips locally first, so the icon changes at once; for example, false becomes true
    // before the view model receives the model.
    model.isBookmarked = !model.isBookmarked
    outfitsAdapter.notifyDataSetChanged()
    viewModel.onBookmarkClicked(model)
  }

}
