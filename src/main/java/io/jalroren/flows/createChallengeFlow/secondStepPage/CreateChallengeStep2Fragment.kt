/*
 * Builds the second page of a challenge-creation flow, where the user picks a preview image and
 * publishes. The view model's image URI and any existing challenge preview URL are both shown
 * through the same Glide listener, which sets the add/change button label and the placeholder from
 * whether the load succeeded. Clicks on the page's buttons are forwarded to the view model. The
 * picked image reaches the view model through an activity-result launcher, and the result then
 * comes back through the newChallengeImageUri observer.
 */
package io.jalroren.flows.createChallengeFlow.secondStepPage

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import io.jalroren.R
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentCreateChallengeStep2Binding
import io.jalroren.flows.createChallengeFlow.base.BaseCreateChallengeFragment

class CreateChallengeStep2Fragment :
    BaseCreateChallengeFragment(R.layout.fragment_create_challenge_step_2) {

    override fun onViewModelReady() {
        super.onViewModelReady()
        // A null URI is skipped, so the image already on screen stays until a real URI arrives.
        viewModel.newChallengeImageUri.observe(viewLifecycleOwner) { uri ->
            uri?.let {
                binding.createChallengeStep2Content.createChallengeStep2Image.loadImageAndSet(
                    it.toString(), listener = previewLoadListener
                )
            }
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            // Only a non-null value from contentIfNotHandled changes the progress bar; otherwise
            // its visibility stays as it was.
            it?.contentIfNotHandled?.let { isLoading ->
                binding.createChallengeStep2ProgressBar.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
        }

        // Loads the preview already stored on the challenge, if any; an empty URL leaves the
        // placeholder state untouched.
        viewModel.myChallenge?.let {
            if (it.previewImageUrl.isNotEmpty()) {
                binding.createChallengeStep2Content.createChallengeStep2Image.loadImageAndSet(
                    it.previewImageUrl,
                    false,
                    previewLoadListener
                )
            }
        }
    }

    /**
     * Both callbacks return false, so Glide still applies its own result or error handling to the
     * target after the label and placeholder are updated.
     */
    private val previewLoadListener: RequestListener<Drawable> =
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // A failed load offers "upload" again and shows the placeholder, so the user can
                // retry.
                binding.createChallengeStep2Content.createChallengeStep2AddImageButton.text =
                    this@CreateChallengeStep2Fragment.getString(R.string.create_challenge_step_2_upload_image_text)
                binding.createChallengeStep2Content.createChallengeStep2ImagePlaceholder.visibility =
                    View.VISIBLE
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding.createChallengeStep2Content.createChallengeStep2AddImageButton.text =
                    this@CreateChallengeStep2Fragment.getString(R.string.create_challenge_step_2_change_image_text)
                binding.createChallengeStep2Content.createChallengeStep2ImagePlaceholder.visibility =
                    View.GONE
                return false
            }
        }

    override fun goBack() {
        viewModel.goToFirstPage()
    }


    /**
     * Binds through requireView, so reading this before the fragment has a view throws.
     */
    val binding by valueHolder { FragmentCreateChallengeStep2Binding.bind(requireView()) }

    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment is started; a cancelled pick passes null to onImagePicked.
     */
    private val getChallengeImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            viewModel.onImagePicked(it)
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swallow touches so they don't fall through to views underneath
        binding.root.setOnTouchListener { _, _ -> true }

        // While the progress bar is visible it consumes every touch, blocking taps on the content
        // beneath during loading.
        binding.createChallengeStep2ProgressBar.setOnTouchListener { _, _ -> true }

        binding.createChallengeStep2Toolbar.createChallengeStep2CancelButton.setOnClickListener {
            viewModel.onCancelClicked()
        }
        binding.createChallengeStep2Toolbar.createChallengeStep2BackButton.setOnClickListener {
            viewModel.goToFirstPage()
        }

        // The button and the image container open the same picker, limited to image MIME types.
        binding.createChallengeStep2Content.createChallengeStep2AddImageButton.setOnClickListener {
            getChallengeImage.launch("image/*")
        }
        binding.createChallengeStep2Content.createChallengeStep2ImageContainer.setOnClickListener {
            getChallengeImage.launch("image/*")
        }

        binding.createChallengeStep2Content.createChallengeStep2PublishBtn.setOnClickListener {
            viewModel.publishBtnClicked()
        }
    }
}
