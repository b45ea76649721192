/*
 * Shows the last step of creating a challenge by displaying the description and chosen image and
 * passing done, view and share taps to the shared view model. Click wiring runs once in
 * onViewCreated. The image observer is attached only when onViewModelReady runs and is tied to the
 * view lifecycle.
 */
package io.jalroren.flows.createChallengeFlow.thirdStepPage

import android.os.Bundle
import android.view.View

import io.jalroren.R
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.openWebLink
import io.jalroren.databinding.FragmentCreateChallengeStep3Binding
import io.jalroren.flows.createChallengeFlow.base.BaseCreateChallengeFragment

class CreateChallengeStep3Fragment : BaseCreateChallengeFragment(
    R.layout.fragment_create_challenge_step_3
) {
    /**
     * Built from requireView, so it may only be read once the view exists.
     */
    val binding by valueHolder { FragmentCreateChallengeStep3Binding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()
    }

    override fun onViewModelReady() {
        super.onViewModelReady()

        // Each emitted URI replaces the shown image, and the subscription ends when the view is
        // destroyed.
        viewModel.newChallengeImageUri.observe(
            viewLifecycleOwner
        ) { uri ->
            binding.createChallengeStep3Content.createChallengeStep3Image.setImageURI(uri)
        }
    }

    private fun initClickListeners() {
        with(binding) {
            // Swallow touches so they don't reach views underneath
            root.setOnTouchListener { _, _ -> true }
            // The progress bar consumes its own touches too.
            createChallengeStep3ProgressBar.setOnTouchListener { _, _ -> true }

            // The description is copied once here, so later changes in the view model are not
            // shown.
            createChallengeStep3Content.createChallengeStep3Description.text =
                viewModel.challengeDescription

            createChallengeStep3Toolbar.createChallengeStep3DoneButton.setOnClickListener {
                viewModel.onDoneClicked()
            }

            createChallengeStep3Content.createChallengeStep3LearnMoreButton.setOnClickListener {
                openWebLink(
                    requireContext(), "https://support.example/hc/en-us/categories/360004341473-Challenges"
                )
            }

            createChallengeStep3ViewChallengeBtn.setOnClickListener { viewModel.onViewChallengeClicked() }

            with(createChallengeStep3Content.createChallengeStep3ShareButton) {
                // The button starts in its selected state before any tap.
                isSelected = true
                setOnClickListener { viewModel.shareChallengeLink() }
            }
        }
    }
}
