/*
 * Runs the first step of a challenge create/edit flow: the title and description inputs send each
 * text change to the shared view model, and the view model's inputErrorState sends validation
 * errors back to the inputs. If the arguments carry a ChallengeUiModel, the step switches to edit
 * mode: it fills both inputs, swaps the create toolbar for the edit toolbar, and stores the model
 * and result key on the view model. In edit mode, deleting goes through a confirmation dialog and
 * then the parent's router. The delete sheet's answer returns as a fragment result, which calls
 * deleteChallenge.
 */
package io.jalroren.flows.createChallengeFlow.firstStepPage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.jalroren.R
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentCreateChallengeStep1Binding
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment
import io.jalroren.flows.createChallengeFlow.CreateChallengeRouter
import io.jalroren.flows.createChallengeFlow.base.BaseCreateChallengeFragment

class CreateChallengeStep1Fragment :
    BaseCreateChallengeFragment(R.layout.fragment_create_challenge_step_1) {

    /**
     * Bound from requireView(), so the first access must come after the view exists. An earlier
     * access throws IllegalStateException, which is why onViewModelReady may touch it only once
     * the view is created.
     */
    val binding: FragmentCreateChallengeStep1Binding by valueHolder {
        FragmentCreateChallengeStep1Binding.bind(requireView())
    }
    private lateinit var keyboardListener: KeyboardListener

    companion object {
        /**
         * Any result posted under this key on the parent fragment manager triggers deletion; the
         * listener ignores the result bundle's content.
         */
        const val DELETE_CHALLENGE_DIALOG_RESULT_KEY = "DeleteChallengeDialogKey"
    }

    override fun onViewModelReady() {
        super.onViewModelReady()

        val bundle = this.arguments
        if (bundle != null) {
            val challenge = bundle.getParcelable<ChallengeUiModel>(
                "ChallengeModelKey"
            )

            // apply returns the challenge itself, so myChallenge becomes the parcel's model. If
            // the key is missing, challenge is null, myChallenge is set to null, the block is
            // skipped and the screen stays in create mode.
            viewModel.myChallenge = challenge?.apply {
                binding.createChallengeStep1Content.createChallengeStep1TitleInput.setText(title)
                binding.createChallengeStep1Content.createChallengeStep1DescriptionInput
                    .setText(description)
                binding.createChallengeStep1Toolbar.root.visibility = View.GONE
                binding.editChallengeStep1Toolbar.root.visibility = View.VISIBLE
            }

            // Null when the arguments hold no such key.
            viewModel.resultKey = bundle.getString(
                "ChallengeEditFragmentResultKey"
            )
        }

        // Each field shows the validation error while the state flags it (empty or too long).
        viewModel.inputErrorState.observe(viewLifecycleOwner) { showError ->
            binding.createChallengeStep1Content.createChallengeStep1TitleInput.error =
                if (showError.isTitleEmpty || showError.isTitleLong) getString(R.string.validation_error) else null
            binding.createChallengeStep1Content.createChallengeStep1DescriptionInput.error =
                if (showError.isDescriptionEmpty || showError.isDescriptionLong) getString(R.string.validation_error) else null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the listener is dropped when the view is destroyed and
        // registered again on recreation.
        parentFragmentManager.setFragmentResultListener(
            DELETE_CHALLENGE_DIALOG_RESULT_KEY, viewLifecycleOwner
        ) { requestKey, result ->
            viewModel.deleteChallenge()
        }

        // handle unwanted interactions with underlying view on click.
        binding.root.setOnTouchListener { _, _ -> true }
        binding.createChallengeStep1ProgressBar.setOnTouchListener { view, motionEvent -> true }

        // Exactly one Next button shows at a time: when the keyboard opens, the inline NextBtn1
        // becomes VISIBLE and the bottom MainNextBtn GONE; when it closes, the reverse.
        keyboardListener = KeyboardListener(requireActivity() as AppCompatActivity, viewLifecycleOwner) { isVisible ->
            binding.createChallengeStep1Content.createChallengeStep1NextBtn1.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.createChallengeStep1MainNextBtn.visibility = if (isVisible) View.GONE else View.VISIBLE
        }

        // Cancel in create mode and Back in edit mode share the same view model handler.
        binding.createChallengeStep1Toolbar.createChallengeStep1CancelButton.setOnClickListener {
            viewModel.onCancelClicked()
        }

        binding.editChallengeStep1Toolbar.editChallengeStep1BackButton.setOnClickListener {
            viewModel.onCancelClicked()
        }

        // The positive button does not delete; it only routes to the delete sheet. The cast throws
        // ClassCastException unless the parent is a CreateChallengeParentFragment. The negative
        // button just dismisses.
        binding.editChallengeStep1Toolbar.editChallengeStep1deleteButton.setOnClickListener {
            MaterialAlertDialogBuilder(
                requireContext(), R.style.Jalroren_MaterialAlertDialog_DeleteOutfit
            ).setTitle(
                resources.getString(
                    R.string.edit_challenge_delete_item_dialog_title
                )
            ).setMessage(
                resources.getString(
                    R.string.edit_challenge_delete_item_dialog_message
                )
            ).setNegativeButton(
                resources.getString(
                    R.string.edit_challenge_delete_item_dialog_cancel
                )
            ) { dialog, which ->
            }.setPositiveButton(
                resources.getString(
                    R.string.edit_challenge_delete_item_dialog_ok
                )
            ) { dialog, which ->
                (requireParentFragment() as CreateChallengeParentFragment).createChallengeRouter
                    .moveTo(CreateChallengeRouter.CreateChallengeRout.DELETE_CHALLENGE_SHEET)
            }.show()
        }

        binding.createChallengeStep1Content.createChallengeStep1TitleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Forwards the text with the number of characters replaced (before) and inserted
            // (count); typing one letter gives before=0, count=1, and a single backspace gives
            // before=1, count=0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onTitleChanged(s, before, count)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.createChallengeStep1Content.createChallengeStep1DescriptionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Same forwarding as the title input, routed to the description handler.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onDescriptionChanged(s, before, count)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // This button is visible only while the keyboard is hidden, so it navigates without
        // dismissing the keyboard.
        binding.createChallengeStep1MainNextBtn.setOnClickListener {
            viewModel.goToSecondPage()
        }

        binding.createChallengeStep1Content.createChallengeStep1NextBtn1.setOnClickListener {
            // The keyboard is hidden before navigating, since this inline button is shown only
            // while the keyboard is open.
            requireActivity().hideKeyboard(binding.root.windowToken)
            viewModel.goToSecondPage()
        }
    }
}
