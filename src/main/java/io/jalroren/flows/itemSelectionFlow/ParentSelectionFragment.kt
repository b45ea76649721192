/*
 * Hosts an item picking flow: three tab layouts switch which header is visible and tell the view
 * model which page to open, and the view model answers through its openPage event, which the
 * router turns into child navigation. Results leave through the fragment result API under
 * ITEM_SELECTION_REQUEST_KEY, from either the view model's setResultAndClose event or
 * setProductResult, and in both cases the router then moves back. Dependencies are injected in
 * onCreate, before super.onCreate runs. A one-shot operation set through setOnShowOperation runs
 * on the next view creation or the next time the fragment is shown.
 */
package io.jalroren.flows.itemSelectionFlow

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentParentSelectionBinding
import io.jalroren.flows.itemSelectionFlow.di.parentSelectionModule
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import toothpick.Scope
import toothpick.ktp.KTP

class ParentSelectionFragment : BaseFragment<ParentSelectionViewModel>(R.layout.fragment_parent_selection) {

	override val viewModel: ParentSelectionViewModel by lazy {
		// The factory is given this fragment's class, the same class used to name the scope opened
		// in onCreate.
		ViewModelProvider(this, NamedScopeViewModelFactory(this::class))[ParentSelectionViewModel::class.java]
	}
	/**
	 * Binds the existing view through requireView, so it must be read only after onCreateView has
	 * returned.
	 */
	val binding by valueHolder { FragmentParentSelectionBinding.bind(requireView()) }

	override val router: IRouter by lazy { ParentSelectionRouter(this) }

	override fun onHiddenChanged(hidden: Boolean) {
		// Passes the hidden change on to the child the router is currently showing, if there is
		// one.
		val currentFragment = router.getCurrentFragment()

		currentFragment?.onHiddenChanged(hidden)

		// Back handling is active only while this fragment is shown
		onBackPressedCallback.isEnabled = !hidden

		if (!hidden) {
			// Runs the pending operation once and then clears it, so later shows do not repeat it.
			onShowOperation?.invoke(this)
			onShowOperation = null
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Returning true consumes every touch on the root, so touches do not reach views drawn
		// behind this fragment.
		binding.root.setOnTouchListener { _, _ -> true }
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
		binding.parentSelectionBack.setOnClickListener {
			requireActivity().hideKeyboard(requireView().windowToken)
			viewModel.onBackClicked()
		}

		binding.run {
			setTabsButtonsListener(categoriesOpened.root)
			setTabsButtonsListener(wardrobeOpened.root)
			setTabsButtonsListener(likesOpened.root)
		}

		viewModel.setResultAndClose.observe(viewLifecycleOwner) {
			// contentIfNotHandled yields the bundle only once, so a re-observed event after a
			// configuration change does not post the result twice.
			it.contentIfNotHandled?.let { bundle ->
				setFragmentResult(ITEM_SELECTION_REQUEST_KEY, bundle)
				router.moveBack()
			}
		}

		viewModel.openPage.observe(viewLifecycleOwner) {
			it.contentIfNotHandled?.let { rout ->
				router.moveTo(rout)
			}
		}
		// Only on first creation; on restore, the child the fragment manager saved is kept instead
		// of pushing the category page again.
		if (savedInstanceState == null) {
			router.moveTo(ParentSelectionRouter.ParentSelectionRout.CategorySelection)
		}

		onShowOperation?.invoke(this)
		onShowOperation = null
	}

	// Takes the background from the canvas fragment of the parent canvas flow, if there is one
	fun openBackgrounds(isResumed: Boolean) {
		// lastOrNull picks the most recently added CanvasFragment from the canvas router's
		// fragment manager; if there is none, the default pair is passed on.
		val selectedBackground = (parentFragment as CanvasParentFragment)
			.let { it.router as CanvasRouter }
			.fragmentManager.fragments.lastOrNull { it.javaClass == CanvasFragment::class.java }
			?.let { it as CanvasFragment }
			?.background
			?: ("" to 0)
		viewModel.onBackgroundClicked(selectedBackground, isResumed)
		handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
	}
	fun setTabsButtonsListener(layout: ConstraintLayout) {
		// Each of the three tab layouts gets the same three handlers, so whichever layout is
		// visible behaves the same.
		layout.findViewById<ImageButton>(R.id.pageWardrobe).setOnClickListener {
			handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Wardrobe)
			viewModel.onWardrobeClicked()
		}
		layout.findViewById<ImageButton>(R.id.pageCategories).setOnClickListener {
			handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Category)
			viewModel.onCategoryClicked()		}
		layout.findViewById<ImageButton>(R.id.pageLikes).setOnClickListener {
			handleTopButtonsState(ParentSelectionViewModel.SelectedPage.Likes)
			viewModel.onLikesClicked()
		}
	}

	/**
	 * Exactly one of the three tab layouts is left visible, and it matches the selected page.
	 */
	fun handleTopButtonsState(selectedPage: ParentSelectionViewModel.SelectedPage) {
		binding.run {
			when (selectedPage) {
				ParentSelectionViewModel.SelectedPage.Wardrobe -> {
					categoriesOpened.root.visibility = View.GONE
					wardrobeOpened.root.visibility = View.VISIBLE
					likesOpened.root.visibility = View.GONE
				}

				ParentSelectionViewModel.SelectedPage.Category -> {
					categoriesOpened.root.visibility = View.VISIBLE
					wardrobeOpened.root.visibility = View.GONE
					likesOpened.root.visibility = View.GONE
				}

				ParentSelectionViewModel.SelectedPage.Likes -> {
					categoriesOpened.root.visibility = View.GONE
					wardrobeOpened.root.visibility = View.GONE
					likesOpened.root.visibility = View.VISIBLE
				}
			}
		}
	}
	/**
	 * Starts enabled, and onHiddenChanged turns it off while the fragment is hidden.
	 */
	private val onBackPressedCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			viewModel.onBackClicked()
		}
	}
	override fun onViewModelReady() {}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The scope is opened and injection is done before super.onCreate, and the module starts
		// on the Category page.
		KTP.openRootScope()
			.openSubScope(
				ParentSelectionFragment::class
			) { scope: Scope ->
				scope.installModules(parentSelectionModule(ParentSelectionViewModel.SelectedPage.Category, requireContext()))
			}.inject(this)
		super.onCreate(savedInstanceState)
	}

	private var onShowOperation: ((ParentSelectionFragment) -> Unit)? = null
	fun setOnShowOperation(operation: ((ParentSelectionFragment) -> Unit)?) {
		onShowOperation = operation
	}

	fun setProductResult(product: ProductsFragment.Companion.SelectedProduct) {

		val lastSelectedPage = viewModel.selectedPage
		// The bundle carries the last page and the chosen product, and it is sent under the same
		// request key as view model results.
		val responseBundle = packResults(lastSelectedPage).apply {
			putParcelable("io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment.SelectedProductsKey", product)
		}
		setFragmentResult(ITEM_SELECTION_REQUEST_KEY, responseBundle)
		router.moveBack()
	}



	companion object {
		const val ITEM_SELECTION_REQUEST_KEY = "io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment.ItemSelectionRequest"
		private const val LAST_SELECTED_PAGE_KEY = "io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment.LastSelectedPageKey"

		/**
		 * The page is stored by its toString, so a reader has to map that string back to a
		 * SelectedPage.
		 */
		fun packResults(lastPage: ParentSelectionViewModel.SelectedPage): Bundle = bundleOf(
			LAST_SELECTED_PAGE_KEY to lastPage.toString()
		)
	}
}
