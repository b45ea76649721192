/*
 * A full-screen, non-cancellable dialog for editing a collection's title and description, or
 * deleting the collection. onCreate injects dependencies from a sub-scope and applies the dialog
 * style. onViewCreated copies the launch arguments into the view model, wires the inputs and
 * buttons to it, and observes its LiveData for progress, validation errors, results and messages.
 * Deletion takes two steps: the confirmation dialog posts a fragment result, and the listener for
 * that result calls deleteCollection. Navigation after a delete or a back press goes through the
 * activity's router.
 */
package io.jalroren.flows.editCollectionFlow

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.JalrorenActivity
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.databinding.FragmentEditCollectionBinding
import io.jalroren.flows.addToCollectionFollow.di.collectionsModule
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class EditCollectionFragment : DialogFragment(R.layout.fragment_edit_collection) {

    /**
     * Inflation is left to the DialogFragment constructor's layout, so this only binds the
     * existing view; requireView() throws if it is read before the view exists or after it is
     * destroyed.
     */
    val binding by valueHolder { FragmentEditCollectionBinding.bind(requireView()) }

    /**
     * The factory receives this fragment's class, the same class that names the sub-scope opened
     * in onCreate. Being lazy, the view model is first looked up on first access, which here
     * happens in onViewCreated.
     */
    val viewModel: EditCollectionViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(EditCollectionViewModel::class.java)
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * JalrorenActivity, or if its router is not a JalrorenActivityRouter.
     */
    val router: JalrorenActivityRouter by lazy { (activity as JalrorenActivity).router as JalrorenActivityRouter }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. The sub-scope installs the collections module and
        // is tied to this owner's ViewModel, so it is closed when that ViewModel is cleared rather
        // than when the fragment is destroyed.
        KTP.openRootScope().openSubScope(EditCollectionFragment::class) {
            it.installModules(
                    collectionsModule()
                )
                .closeOnViewModelCleared(this)
        }.inject(this)
        // Back presses and outside taps cannot dismiss the dialog; it closes only through the back
        // button or a successful delete.
        isCancelable = false
        super.onCreate(savedInstanceState)
        setStyle(
            this.requireContext().resolveOrThrow(
                R.attr.fullScreenDialogWhiteStatusStyle
            ),
            0
        )
    }

    /**
     * Shows the confirmation dialog only. The positive button sends an empty result on
     * parentFragmentManager, which the listener registered in onViewCreated receives. The negative
     * button only closes the confirmation dialog.
     */
    private fun onDeleteClicked() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Jalroren_MaterialAlertDialog_DeleteOutfit
        ).apply {
            setTitle(resources.getString(R.string.edit_collection_delete_dialog_title))
            setMessage(resources.getString(R.string.edit_collection_delete_dialog_message))
            setNegativeButton(
                resources.getString(R.string.edit_collection_delete_dialog_cancel)
            ) { _, _ -> }
            setPositiveButton(
                resources.getString(R.string.edit_collection_delete_dialog_ok)
            ) { _, _ ->
                parentFragmentManager.setFragmentResult(DELETE_COLLECTION_DIALOG_RESULT_KEY, bundleOf())
            }
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Absent keys fall back to 0 for the id and an empty string for the title and description.
        // When no arguments bundle exists, the view model keeps whatever values it already holds.
        arguments?.let {
            val collectionId = it.getInt(ID_COLLECTION_KEY)
            viewModel.collectionId = collectionId
            val title = it.getString(COLLECTION_TITLE_KEY) ?: ""
            viewModel.title = title
            val description = it.getString(COLLECTION_DESCRIPTION_KEY) ?: ""
            viewModel.description = description
        }

        // The listener is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. The bundle is ignored because the key alone signals confirmation.
        parentFragmentManager.setFragmentResultListener(
            DELETE_COLLECTION_DIALOG_RESULT_KEY,
            viewLifecycleOwner
        ) { requestKey, _ ->
            when (requestKey) {
                DELETE_COLLECTION_DIALOG_RESULT_KEY -> {
                    viewModel.deleteCollection()
                }
            }
        }

        // Consuming every touch on the root keeps touches from reaching whatever lies beneath the
        // full-screen dialog.
        binding.root.setOnTouchListener { v, _ ->
            v.performClick()
            true
        }

        binding.editCollectionProgressBar.setOnTouchListener { _, _ ->
            // Disallowing clicks through the progress bar
            true
        }

        binding.editCollectionContent.apply {
            editCollectionTitleInput.let { titleInput ->
                titleInput.setText(viewModel.title)
                // Only onTextChanged does work: it forwards the new text together with the
                // replaced and inserted character counts, so the view model can react to each
                // edit.
                titleInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModel.onTitleChanged(s, before, count)
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // NO-OP
                    }
                })

                // On Done, the keyboard is hidden and focus is cleared, and returning true
                // consumes the action. Any other action returns false, so the default IME handling
                // still applies.
                titleInput.setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        requireActivity().hideKeyboard(v.windowToken)
                        v.clearFocus()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }

            editCollectionDescriptionInput.let { descriptionInput ->
                descriptionInput.setText(viewModel.description)
                descriptionInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        viewModel.onDescriptionChanged(s, before, count)
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // NO-OP
                    }
                })

                descriptionInput.setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        requireActivity().hideKeyboard(v.windowToken)
                        v.clearFocus()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }

            // The layout holds two update buttons, one inside the scrolling content and one in the
            // main bottom area. Both are wired identically, so either one calls changeCollection.
            editCollectionBottomContent.editCollectionUpdateButton.let { createButton ->
                createButton.isSelected = true
                createButton.setOnClickListener {
                    viewModel.changeCollection()
                }
            }
        }

        binding.editCollectionMainBottomContent.editCollectionUpdateButton.let { createButton ->
            createButton.isSelected = true
            createButton.setOnClickListener {
                viewModel.changeCollection()
            }
        }

        binding.editCollectionToolbar.apply {
            ediCollectionDeleteButton.setOnClickListener {
                // Any Throwable raised while building or showing the confirmation dialog is
                // printed and swallowed, so a failure there leaves the editor open.
                try {
                    onDeleteClicked()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // Dismissing comes first. Only when the view model has a collectionDescription does
            // the router pop once, then push Me(false) and the collection's explore screen, in
            // that order. Otherwise the dialog simply closes.
            editCollectionBackButton.setOnClickListener {
                dismiss()
                viewModel.collectionDescription?.let {
                    router.moveBack()
                    router.moveTo(JalrorenActivityRouter.JalrorenRouts.Me(false))
                    router.moveTo(JalrorenActivityRouter.JalrorenRouts.ExploreCollection(it))
                }
            }
        }

        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { _ ->
                requireActivity().hideKeyboard(binding.root.windowToken)
            }
        }

        // Visibility follows each unhandled event: true shows the touch-blocking progress bar over
        // the form, and false hides it.
        viewModel.progress.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { show ->
                binding.editCollectionProgressBar.isVisible = show
            }
        }

        // The title error is picked by priority, so an empty title hides a too-long message. The
        // description error is set independently, so both containers can show errors at once. Each
        // field's error is cleared whenever its flags are false.
        viewModel.inputErrorState.observe(viewLifecycleOwner, { inputState ->
            when {
                inputState.isTitleEmpty -> with(binding.editCollectionContent) {
                    editCollectionTitleContainer.error = getString(
                        R.string.edit_collection_empty_title_error_text
                    )
                }
                inputState.isTitleLong -> with(binding.editCollectionContent) {
                    editCollectionTitleContainer.error = getString(
                        R.string.edit_collection_long_title_error_text
                    )
                }
                else -> with(binding.editCollectionContent) {
                    editCollectionTitleContainer.error = null
                }
            }

            if (inputState.isDescriptionLong) {
                with(binding.editCollectionContent) {
                    editCollectionDescriptionContainer.error = getString(
                        R.string.edit_collection_long_description_error_text
                    )
                }
            } else {
                with(binding.editCollectionContent) {
                    editCollectionDescriptionContainer.error = null
                }
            }
        })

        // Only a true value closes the dialog and navigates; false leaves the editor open. The
        // navigation pops once and then pushes Me(true), unlike the Me(false) push used by the
        // back button.
        viewModel.deleteSusses.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { susses ->
                if (susses) {
                    dismiss()
                    router.moveBack()
                    router.moveTo(JalrorenActivityRouter.JalrorenRouts.Me(true))
                }
            }
        }

        viewModel.changeSusses.observe(viewLifecycleOwner) {
        }

        // Each unhandled message becomes a long, error-styled Snackbar anchored to this fragment's
        // root view.
        viewModel.error.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { errorText ->
                Snackbar.make(requireView(), errorText, Snackbar.LENGTH_LONG).also {
                    it.applyErrorStyle()
                    it.show()
                }
            }
        }

        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { _ ->
                requireActivity().hideKeyboard(binding.root.windowToken)
            }
        }
    }

    companion object {

        /**
         * Public, unlike the argument keys, because it is both the request key of the confirmation
         * dialog's result and the key the listener in onViewCreated matches on.
         */
        const val DELETE_COLLECTION_DIALOG_RESULT_KEY =
            "io.jalroren.flows.editCollectionFlow.EditCollectionFragment.deleteCollectionDialog"

        /**
         * These keys are read from the arguments in onViewCreated. The fully qualified strings
         * keep them from colliding with other keys in the same bundle.
         */
        private const val ID_COLLECTION_KEY =
            "io.jalroren.flows.editCollectionFlow.EditCollectionFragment.collectionId"
        private const val COLLECTION_TITLE_KEY =
            "io.jalroren.flows.editCollectionFlow.EditCollectionFragment.collectionTitle"
        private const val COLLECTION_DESCRIPTION_KEY =
            "io.jalroren.flows.editCollectionFlow.EditCollectionFragment.collectionDescription"
    }
}
