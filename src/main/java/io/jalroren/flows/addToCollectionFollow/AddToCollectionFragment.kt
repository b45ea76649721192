/*
 * Shows a bottom sheet where the user picks an existing collection, or names a new one, for the
 * item whose id and type come in the fragment arguments. onCreate opens the injection scope,
 * onViewCreated reads the arguments into the view model and wires the views to it, and onStart
 * finds the sheet's behavior and expands it. Taps, search text and button presses go to
 * AddToCollectionsViewModel, and its LiveData drives the list, spinners and mode switch. When an
 * operation ends, the outcome is posted as a fragment result on the activity's fragment manager
 * under the caller's key, and the sheet dismisses itself.
 */
package io.jalroren.flows.addToCollectionFollow

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.OperationResult
import io.jalroren.base.utils.ResultDescription
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.packToBundle
import io.jalroren.databinding.FragmentAddToCollectionBinding
import io.jalroren.flows.addToCollectionFollow.colectionsAdapter.CollectionsAdapter
import io.jalroren.flows.addToCollectionFollow.data.CollectionsPageSource

import io.jalroren.flows.addToCollectionFollow.di.collectionsModule
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class AddToCollectionFragment: BottomSheetDialogFragment() {
    companion object {
        private const val PACKAGE_NAME = "io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment"
        private const val ITEM_ID_KEY = "$PACKAGE_NAME.addToCollectionItemId"
        private const val ITEM_TYPE_KEY = "$PACKAGE_NAME.addToCollectionItemType"
        private const val RESULT_KEY = "$PACKAGE_NAME.addToCollectionResultKey"

        enum class ItemType {
            Product,
            Outfit
        }

        const val OPERATION_RESULT_KEY = "$PACKAGE_NAME.operationAddToCollectionResult"
    }

    /**
     * Built on first access, so it exists only once code in the lifecycle methods touches it.
     */
    val viewModel: AddToCollectionsViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(AddToCollectionsViewModel::class.java)
    }

    private var binding by valueHolder<FragmentAddToCollectionBinding>()
    /**
     * Assigned in onStart and read by both touch listeners, which only fire after the view has
     * started.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    // Keeps the sheet from being dragged while an item is being touched
    @SuppressLint("ClickableViewAccessibility")
    private val onItemTouchListener =
        OnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    bottomSheetBehavior.isDraggable = false
                }
            }

            return@OnTouchListener false
        }

    private val collectionsAdapter = CollectionsAdapter(
        {
            // Called with a tapped collection, whose id is passed to the view model to add the
            // item to it.
            viewModel.addToCollection(it.id!!)
        },
        {
            // Receives a count and shows the empty-state group when it is zero or less.
            binding.noCollectionsGroup.isVisible = it <= 0
        }, onItemTouchListener
    )

    private var resultKey: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddToCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.collectionsList.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    bottomSheetBehavior.isDraggable = false
                }
                MotionEvent.ACTION_UP -> {
                    bottomSheetBehavior.isDraggable = true
                }
            }

            return@setOnTouchListener false
        }

        // Empty listeners make these views clickable, so they consume taps instead of letting them
        // fall through to views behind them.
        binding.addToCollectionRoot.setOnClickListener {  }
        binding.addToCollectionProgressBar.setOnClickListener {  }

        binding.collectionsList.apply {
            setHasFixedSize(true)
            adapter = collectionsAdapter
        }

        // The sheet dismisses unless all three checks pass: arguments exist, the type is an
        // ItemType, and the id is positive. An absent id reads as 0 from getInt, so it also
        // dismisses.
        arguments?.let { args ->
            val argumentValue = args.getSerializable(ITEM_TYPE_KEY) as? ItemType
            argumentValue?.let { privateType ->
                args.getInt(ITEM_ID_KEY).let {
                    if (it > 0) {
                        viewModel.itemId = it
                        viewModel.itemType = privateType
                        resultKey = args.getString(RESULT_KEY)
                    }
                    else {
                        dismiss()
                    }
                }
            } ?: dismiss()
        } ?: dismiss()

        binding.collectionsSearch.apply {
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Every edit passes the new text and the count of replaced characters to the view
            // model.
            doOnTextChanged { text, _, before, _ ->
                viewModel.onQueryChanged(text, before)
            }
            setOnEditorActionListener { _, actionId, event ->
                when {
                    // A null event means the action came from the keyboard's action key rather
                    // than a key press, so it is treated as a search too.
                    actionId == EditorInfo.IME_ACTION_SEARCH || event == null -> {
                        viewModel.onSearchClicked(text.toString())
                        return@setOnEditorActionListener true
                    }
                    // Covers a hardware Enter key that arrives with a different action id.
                    event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                        viewModel.onSearchClicked(text.toString())
                        return@setOnEditorActionListener true
                    }
                    else -> {

                    }
                }

                // Unhandled actions return false so the default editor behavior still runs.
                return@setOnEditorActionListener false
            }
        }

        viewModel.collectionsData.observe(viewLifecycleOwner) {
            collectionsAdapter.submitList(it)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            binding.collectionsLoadingProgressBar.isVisible = it == CollectionsPageSource.State.LOADING
        }

        binding.addCollectionButton.setOnClickListener {
            viewModel.onNewCollectionClicked()
        }

        binding.createCollectionButton.setOnClickListener {
            viewModel.createCollectionAndAdd()
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // Only acts when the event wrapper yields content.
            it.contentIfNotHandled?.let {
                binding.addToCollectionProgressBar.isVisible = it
            }
        }

        viewModel.operationError.observe(viewLifecycleOwner) {
           it?.contentIfNotHandled?.let {
               // The error is packed into the bundle under OPERATION_RESULT_KEY so the caller can
               // read it with the same key.
               requireActivity().supportFragmentManager.setFragmentResult(
                   resultKey.toString(),
                   OperationResult(ResultDescription.ERROR, it).packToBundle(OPERATION_RESULT_KEY)
               )

               dismiss()
           }
        }

        viewModel.operationResult.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                // A false outcome dismisses the sheet without posting any result.
                if (it) {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        resultKey.toString(),
                        OperationResult<Any>(ResultDescription.SUCCESS).packToBundle(OPERATION_RESULT_KEY)
                    )
                }

                dismiss()
            }
        }

        // Only switches into new-collection mode; a false value leaves the current layout as it
        // is.
        viewModel.newCollectionMode.observe(viewLifecycleOwner) {
            if (it) {
                binding.noCollectionsGroup.isVisible = false
                binding.createCollectionGroup.isVisible = true
                binding.addToCollectionGroup.isVisible = false
                binding.collectionsSearch.hint = getString(R.string.add_to_collections_new_collections_hint)
                // The keyboard action becomes Done, which the editor listener still handles,
                // because it treats any non-search action with a null event as a search.
                binding.collectionsSearch.imeOptions = EditorInfo.IME_ACTION_DONE
            }
        }

        // Runs after doOnTextChanged is attached, so restoring the stored query also reports it to
        // the view model through onQueryChanged.
        binding.collectionsSearch.setText(viewModel.queryString)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens a sub-scope keyed by this class with the collections module, ties its closing to
        // the view model being cleared, then injects this fragment.
        KTP.openRootScope().openSubScope(AddToCollectionFragment::class) {
            it.installModules(collectionsModule()).closeOnViewModelCleared(this)
        }.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The dialog places the content view inside the sheet container, whose behavior is looked
        // up here.
        val parent = requireView().parent
        val parentViewGroup = if (parent is ViewGroup) {
            parent
        } else {
            // Without a ViewGroup parent there is no sheet behavior to look up, so the method
            // stops here.
            return
        }

        // Full height lets the expanded sheet take the whole screen instead of wrapping the
        // content.
        parentViewGroup.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        bottomSheetBehavior = BottomSheetBehavior.from(parentViewGroup)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
