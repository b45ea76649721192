/*
 * Shows the user's liked products in a three-column grid with a search box, and hands taps, heart
 * toggles and "add to canvas" clicks to LikesViewModel. Toothpick injection runs in onCreate. The
 * view model's LiveData is observed in onViewModelReady and fed to the adapter, the progress bar
 * and the empty-state messages. Search text flows one way into the view model on every change.
 * clearSearch resets both the field and the view model's stored string. Navigation comes from the
 * parent ParentSelectionFragment's router.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.views.BaseFragment
import io.jalroren.databinding.FragmentLikesBinding
import io.jalroren.flows.authFlow.signInPage.SignInEditorActionListener
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.likesPage.data.LikesPageSource
import io.jalroren.flows.itemSelectionFlow.likesPage.di.likesModule
import io.jalroren.flows.itemSelectionFlow.likesPage.likesAdapter.LikesAdapter
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import toothpick.ktp.KTP

class LikesFragment: BaseFragment<LikesViewModel>(R.layout.fragment_likes) {

    /**
     * The binding wraps requireView(), so it must not be read before the fragment's view exists.
     */
    val binding: FragmentLikesBinding by valueHolder { FragmentLikesBinding.bind(requireView()) }

    /**
     * The factory gets this class, which is the same key used for the Toothpick subscope opened in
     * onCreate.
     */
    override val viewModel: LikesViewModel by lazy {
        ViewModelProvider(
                this,
                NamedScopeViewModelFactory(this::class)
        ).get(LikesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation code runs.
        KTP.openRootScope()
                .openSubScope(LikesFragment::class) {
                    it.installModules(likesModule())
                }.inject(this)

        super.onCreate(savedInstanceState)
    }

    /**
     * Throws ClassCastException if the parent is not a ParentSelectionFragment or its router is
     * not a ParentSelectionRouter.
     */
    override val router: IRouter by lazy {
        (parentFragment as ParentSelectionFragment).router as ParentSelectionRouter
    }

    // Toggles the tapped product's selection and deselects every other product.
    private fun onLikeSelected(selectedProduct: UiProduct) {
        val currentList = likesAdapter.currentList
        if (currentList != null) {
            currentList.onEach { product ->
                if (product != null) {
                    // Example: if B is tapped while unselected, B becomes selected and A and C
                    // become unselected. If B is tapped while already selected, all three end
                    // unselected. Null entries are skipped.
                    product.isSelected = product.id == selectedProduct.id && !selectedProduct.isSelected
                }
            }
            // The items are changed in place and no new list is submitted, so the adapter has to
            // rebind every row to show the new selection.
            likesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Built when the fragment is constructed, before any view exists. It is attached to the grid
     * in onViewCreated. The heart callback sends the opposite of the product's current liked flag.
     */
    private val likesAdapter = LikesAdapter(
            onSelect = { product ->
                onLikeSelected(product)
            }, onAddToCanvas = { product ->
                viewModel.onAddToCanvasClicked(product)
            }, onHeartClick = { product ->
                viewModel.setProductLikedState(product.id, !product.isLiked)
            }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelLikesSearch.setOnClickListener {
            clearSearch()
            requireActivity().hideKeyboard(binding.likeSearch.windowToken)
        }
        binding.likeSearch.apply {
            // Restores the saved query. The watcher is added after this, so restoring the text
            // does not report a change.
            setText(viewModel.searchString)
            addTextChangedListener(
                    onTextChanged = { s: CharSequence?, start: Int, before: Int, count: Int ->
                        viewModel.onSearchQueryChanged(s, before)
                    }
            )

            setOnEditorActionListener { v, actionId, event ->
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    requireActivity().hideKeyboard(windowToken)
                    clearFocus()
                    return@setOnEditorActionListener true
                }
                // The keyboard's search action runs the typed query.
                return@setOnEditorActionListener SignInEditorActionListener(6, this@LikesFragment).onEditorAction(v, actionId, event)
            }
        }
        binding.clearLikesSearch.setOnClickListener {
            clearSearch()
        }
        binding.likesList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            adapter = likesAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume. When the keyboard is shown, cancel is visible and clear
        // is hidden. When it is hidden, clear is visible only if the field is non-empty, e.g.
        // "abc" shows clear and "" hides it.
        KeyboardListener(requireActivity() as AppCompatActivity, this) { show ->
            binding.cancelLikesSearch.visibility = if (show) View.VISIBLE else View.GONE
            binding.clearLikesSearch.visibility = when {
                show -> View.GONE
                binding.likeSearch.text?.length == 0 -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    fun clearSearch() {
        binding.likeSearch.apply {
            // setText("") also fires the text watcher, so onSearchQueryChanged runs before
            // onSearchQueryUpdated below.
            setText("")
            clearFocus()
        }
        viewModel.searchString = ""
        viewModel.onSearchQueryUpdated()
    }

    override fun onViewModelReady() {

        viewModel.like.observe(viewLifecycleOwner) { products ->
            likesAdapter.submitList(products)
        }

        // A null emission is ignored. Otherwise the adapter is cast to the shared paged type so
        // SharedViewModel can apply the new liked products to it.
        viewModel.likesData.observe(viewLifecycleOwner) { newData ->
            if (newData != null) {
                SharedViewModel.refreshLikes(
                        likesAdapter as PagedListAdapter<SharedViewModel.ItemSupportedLike, *>,
                        newData.products
                )
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { newData ->
            when (newData) {
                LikesPageSource.State.LOADING -> {
                    binding.likesLoadingProgressBar.visibility = View.VISIBLE
                    binding.likesMessageLayout.root.visibility = View.GONE
                }
                LikesPageSource.State.DONE -> {
                    binding.likesLoadingProgressBar.visibility = View.GONE
                    binding.likesMessageLayout.root.visibility = View.GONE
                }
                LikesPageSource.State.NO_LIKES -> {
                    binding.likesLoadingProgressBar.visibility = View.GONE
                    binding.likesMessageLayout.root.visibility = View.VISIBLE
                    binding.likesMessageLayout.mainMessage.text = getString(R.string.likes_fragment_main_message_no_likes_text)
                    binding.likesMessageLayout.hintMessage.text = getString(R.string.likes_fragment_hint_message_no_likes_text)
                }
                LikesPageSource.State.NO_RESULTS -> {
                    binding.likesLoadingProgressBar.visibility = View.GONE
                    binding.likesMessageLayout.root.visibility = View.VISIBLE
                    binding.likesMessageLayout.mainMessage.text = getString(R.string.likes_fragment_main_message_no_search_text)
                    binding.likesMessageLayout.hintMessage.text = getString(R.string.likes_fragment_hint_message_no_search_text)
                }
                else -> {
                    binding.likesLoadingProgressBar.visibility = View.GONE
                }
            }
        }

        viewModel.clearSearchButtonState.observe(viewLifecycleOwner) { newState ->
            binding.clearLikesSearch.visibility = if (newState!!) View.VISIBLE else View.GONE
        }

        viewModel.parentFragmentAction.observe(viewLifecycleOwner) {
            // The safe calls skip the action when the event or its unhandled content is null.
            it?.contentIfNotHandled?.invoke(parentFragment as ParentSelectionFragment)
        }
    }
}
