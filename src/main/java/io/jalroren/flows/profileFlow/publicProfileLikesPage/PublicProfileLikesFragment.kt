/*
 * Shows a user's liked products, outfits or collections in a two-column paged grid, with radio
 * tabs choosing which kind is loaded. onCreate injects the fragment's scope, onViewCreated wires
 * the tabs and the list, and onViewModelReady subscribes to the view model's LiveData. Item
 * delegates send clicks and like toggles to the view model. Its observers then submit paged lists,
 * refresh like flags, switch the progress bar and empty-state group, and pass route events to the
 * activity router.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import androidx.paging.PagedList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyTypefaceStyle
import io.jalroren.base.utils.getSafeOrNull
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentPublicProfileLikesTabBinding
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.TargetUi
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.collectionItemDelegate
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.productItemDelegate
import io.jalroren.flows.exploreCollectionFollow.contentAdapter.profileOutfitItemDelegate
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.profileFlow.publicProfileLikesPage.data.PublicProfileLikesPageSource
import io.jalroren.flows.profileFlow.publicProfileLikesPage.di.publicLikesModule
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import toothpick.ktp.KTP

class PublicProfileLikesFragment : BaseFragment<PublicProfileLikesViewModel>(R.layout.fragment_public_profile_likes_tab) {

  /**
   * Bound from requireView(), so it may only be read once the fragment's view exists.
   */
  val binding: FragmentPublicProfileLikesTabBinding by valueHolder {
    FragmentPublicProfileLikesTabBinding.bind(requireView())
  }

  override val viewModel: PublicProfileLikesViewModel by lazy {
    // Created on first access through NamedScopeViewModelFactory, keyed by this fragment's Kotlin
    // class.
    ViewModelProvider(this, NamedScopeViewModelFactory(this.javaClass.kotlin))
      .get(PublicProfileLikesViewModel::class.java)
  }

  /**
   * Throws ClassCastException if the fragment is hosted by any activity other than
   * JalrorenActivity.
   */
  override val router: JalrorenActivityRouter by lazy {
    (activity as JalrorenActivity).router as JalrorenActivityRouter
  }

  /**
   * Each delegate casts the untyped item to its concrete model, and each like callback asks for
   * the opposite of the current flag; a product with isLiked = true requests false.
   */
  private val contentAdapter = UiRecyclerPagedItemAdapter(
    productItemDelegate(
      targetUi = TargetUi.LikesTabUi,
      isCreatorOwner = { viewModel.isCurrentUserOwner() },
      onProductClicked = { viewModel.onProductClicked(it as OutfitUiProduct) },
      onLikeClicked = { product ->
        product as OutfitUiProduct
        viewModel.setProductLikedState(
          product.id,
          !product.isLiked
        )
      },
      onBookmarkClicked = { product ->
        viewModel.onProductBookmarksClicked(product as OutfitUiProduct)
      }
    ),
    profileOutfitItemDelegate(
        { viewModel.onOutfitClicked(it) },
        { it as DesignsUiModel; viewModel.setOutfitLikedState(it.id, !it.isLiked) },
        { viewModel.onCommentClicked(it as DesignsUiModel) },
        targetUi = TargetUi.LikesTabUi
      ),
    collectionItemDelegate(
      {viewModel.onCollectionClicked(it)},
      {it as CollectionDescription; viewModel.setCollectionLikedState(it.id, !it.isLiked)},
      ::addPreviewUrlsTo,
      ::getLifeCycleOwner,
      TargetUi.LikesTabUi
    )
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so injected members are set before the base class's
    // onCreate code runs.
    KTP.openRootScope().openSubScope(PublicProfileLikesFragment::class) {
      it.installModules(publicLikesModule())
    }.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each tab touch is also sent to contentList; returning false lets the tab still handle the
    // touch and change its checked state.
    binding.productsTab.setOnTouchListener { _, event ->
      binding.contentList.dispatchTouchEvent(event)
      false
    }
    binding.outfitsTab.setOnTouchListener { _, event ->
      binding.contentList.dispatchTouchEvent(event)
      false
    }
    binding.collectionsTab.setOnTouchListener { _, event ->
      binding.contentList.dispatchTouchEvent(event)
      false
    }
    // Products starts bold because it is the default branch of the checked-change mapping below.
    binding.productsTab.text = binding.productsTab.text.applyTypefaceStyle(Typeface.BOLD)
    binding.contentTypeTabs.setOnCheckedChangeListener { _, checkedId ->
      val (checkedTab, contentType) = when (checkedId) {
        R.id.outfitsTab -> binding.outfitsTab to ContentType.Outfits
        R.id.collectionsTab -> binding.collectionsTab to ContentType.Collections
        else -> binding.productsTab to ContentType.Products
      }
      // All three tabs are reset before the checked one is bolded, so exactly one tab is bold at a
      // time.
      setUncheckedStyle(binding.productsTab)
      setUncheckedStyle(binding.outfitsTab)
      setUncheckedStyle(binding.collectionsTab)
      checkedTab.text = checkedTab.text.applyTypefaceStyle(Typeface.BOLD)
      viewModel.reloadLikedContent(contentType)
    }

    binding.contentLoadingProgressBar.setOnClickListener { /* do nothing - consume the event to avoid illegal clicks while content is loading */ }

    binding.contentList.apply {
      // Change animations are turned off so that rebinding an item after a like toggle does not
      // cross-fade.
      layoutManager = GridLayoutManager(requireContext(), 2)
      setHasFixedSize(true)
      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      adapter = contentAdapter
    }
  }

  /**
   * viewLifecycleOwner throws when there is no view, so it is read through getSafeOrNull and
   * handed to the collection delegate as nullable.
   */
  private fun getLifeCycleOwner(): LifecycleOwner? = getSafeOrNull { viewLifecycleOwner }

  override fun refreshContent(forceRefresh: Boolean, callback: (() -> Unit)?) {
    // forceRefresh is ignored: the base class always gets true, then the currently visible content
    // type is reloaded.
    super.refreshContent(true, callback)
    viewModel.reloadLikedContent(viewModel.visibleContentType)
  }

  override fun onViewModelReady() {
    // requireParentFragment throws when there is no parent fragment; the flag is true only under
    // PublicProfileFragment.
    viewModel.isPublicUi = requireParentFragment() is PublicProfileFragment

    // Without the profileUserId argument, no user name is set and no paged list is ever submitted
    // to the adapter.
    arguments?.getString("io.jalroren.flows.profileFlow.PublicProfileFragment.profileUserId")?.let {
      viewModel.visibleUserName = it
      viewModel.likesContent.observe(viewLifecycleOwner) {
        contentAdapter.submitList(it as PagedList<UiRecyclerItem>)
      }
    }
    // Null like data is skipped. Otherwise the adapter and the data go to
    // SharedViewModel.refreshLikes.
    viewModel.likesData.observe(viewLifecycleOwner) {
      if(it != null) {
        @Suppress("UNCHECKED_CAST")
        SharedViewModel.refreshLikes(
          contentAdapter,
          it
        )
      }
    }
    // A successful unlike on the owner's own page reloads the visible list. A failed result, or a
    // visitor's page, only hides the progress bar. Null is ignored.
    viewModel.unLikedSusses.observe(viewLifecycleOwner) {
      if (it != null) {
        if (it && viewModel.isCurrentUserOwner()) {
          viewModel.reloadLikedContent(viewModel.visibleContentType)
        } else {
          viewModel.progress.value = Event(false)
        }
      }
    }
    // Each Event is consumed once through contentIfNotHandled, so a redelivered value does not
    // change visibility again.
    viewModel.progress.observe(this) {
      it.contentIfNotHandled?.let {
        binding.contentLoadingProgressBar.visibility = if (!it) View.GONE else View.VISIBLE
      }
    }
    // The empty-state group is hidden only on LOADING. DONE and ERROR are treated the same, and
    // any other state just hides the progress bar.
    viewModel.state.observe(viewLifecycleOwner) {
      when (it) {
        PublicProfileLikesPageSource.State.LOADING -> {
          binding.noOwnerEmptyListGroup.visibility = View.GONE
          binding.contentLoadingProgressBar.visibility = View.VISIBLE
        }
        PublicProfileLikesPageSource.State.DONE, PublicProfileLikesPageSource.State.ERROR -> {
          notifyContentRefreshed()
          binding.contentLoadingProgressBar.visibility = View.GONE
        }
        PublicProfileLikesPageSource.State.EMPTY_RESULT -> {
          notifyContentRefreshed()
          binding.noOwnerEmptyListGroup.visibility = View.VISIBLE
          binding.contentLoadingProgressBar.visibility = View.GONE
        }
        else -> {
          binding.contentLoadingProgressBar.visibility = View.GONE
        }
      }
    }

    // Route events are consumed once, so the router moves only on the first delivery.
    viewModel.jalrorenRout.observe(viewLifecycleOwner) {
      it.contentIfNotHandled?.let {
        router.moveTo(it)
      }
    }
  }

  /* Private Functions */

  private fun addPreviewUrlsTo(
    collection: Any?,
    callback: (productsCollection: CollectionDescription) -> Unit
  ) = viewModel.addPreviewUrlsTo(collection as CollectionDescription, callback)

  companion object {

    // Removes every span from the button text, sets it back as a plain string, then applies the
    // NORMAL typeface style. This undoes the BOLD style set on the checked tab.
    fun setUncheckedStyle(button: AppCompatRadioButton) {
      val s = SpannableString.valueOf(button.text)
      val spansToRemove = s.getSpans(0, s.length, Any::class.java)
      for (span in spansToRemove) {
        s.removeSpan(span);
      }
      button.text = s.toString()
      button.text = button.text.applyTypefaceStyle(Typeface.NORMAL)
    }

    // Chosen from the checked tab and passed to reloadLikedContent.
    enum class ContentType {
      Products,
      Outfits,
      Collections
    }
  }
}
