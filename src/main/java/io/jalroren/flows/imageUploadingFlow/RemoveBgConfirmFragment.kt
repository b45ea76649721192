/*
 * Shows a full-screen dialog that cannot be cancelled, placing an original image next to its
 * background-removed version, and reports the user's choice to the parent fragment manager.
 * onCreate opens a dependency sub-scope that binds the Context before the view model is created.
 * onViewCreated passes both URIs from the arguments to the view model, which republishes them as
 * events that the observers load into the two previews. Apply sends the background-removed URI as
 * the result; keep and back send null; each then dismisses the dialog.
 */
package io.jalroren.flows.imageUploadingFlow

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.createProgress
import io.jalroren.base.utils.filledDrawables.FilledDrawable
import io.jalroren.base.utils.filledDrawables.factories.CheckerBoardFillingBitmapFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.databinding.FragmentImageUploadConfirmRemoveBgBinding
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class RemoveBgConfirmFragment : DialogFragment(R.layout.fragment_image_upload_confirm_remove_bg) {

    /**
     * Built from requireView(), so it must not be read before the view exists, i.e. not before
     * onViewCreated.
     */
    val binding by valueHolder { FragmentImageUploadConfirmRemoveBgBinding.bind(requireView()) }

    /**
     * Lazy, so the view model is first built in onViewCreated, after onCreate has opened the
     * sub-scope named by this fragment's class.
     */
    val viewModel: RemoveBgConfirmViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(RemoveBgConfirmViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With no arguments the view model receives neither URI, so no preview event is posted; a
        // missing key yields null, which the view model swaps for its fallback image.
        arguments?.run {
            viewModel.setImageUri(
                getString("io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.imageUri")?.let { Uri.parse(it) }
            )
            viewModel.setRemovedBgImageUri(
                getString("io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.removedBgImageUri")?.let { Uri.parse(it) }
            )
        }

        // Dimension in pixels, truncated; for example 16dp at density 2.0 gives 32-pixel checker
        // squares.
        val previewBgSquareSide = resources.getDimension(PREVIEW_BG_SQUARE_SIZE).toInt()

        // One drawable instance serves as the background of both previews.
        val previewBackgroundDrawable = FilledDrawable(
            CheckerBoardFillingBitmapFactory(
                previewBgSquareSide,
                ContextCompat.getColor(requireContext(), R.color.white),
                ContextCompat.getColor(requireContext(), R.color.alabaster)
            )
        )

        binding.originalPreview.background = previewBackgroundDrawable

        binding.bgRemovedPreview.background = previewBackgroundDrawable

        binding.applyBtn.setOnClickListener {
            // Sends the URI as received from the arguments, so it is null if none was passed, even
            // though the preview showed the fallback image.
            sendConfirmResult(viewModel.removedBgImageUri)
            dismiss()
        }

        binding.keepBtn.setOnClickListener {
            sendConfirmResult(null)
            dismiss()
        }

        binding.imageUploadingConfirmRemoveBgToolbar.imageUploadingConfirmRemoveBgBackButton.setOnClickListener {
            sendConfirmResult(null)
            dismiss()
        }

        viewModel.imageSource.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { uri ->
                binding.originalPreview.setImageDrawable(binding.originalPreview.createProgress(0))
                loadImageAndSet(binding.originalPreview, uri)
            }
        }
        viewModel.removedBgImageSource.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { uri ->
                binding.bgRemovedPreview.setImageDrawable(binding.bgRemovedPreview.createProgress(0))
                loadImageAndSet(binding.bgRemovedPreview, uri)
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { visible ->
                binding.removeBgConfirmProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.getContentIfNotHandled()?.let {
                val snackbar = Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG)
                snackbar.applyErrorStyle()
                snackbar.show()
            }
        }
    }

    /**
     * Published on parentFragmentManager under this key, so only a listener registered there for
     * the same key receives it; the second packed URI is always null.
     */
    fun sendConfirmResult(imageWithRemovedBgUri: Uri?) {
        parentFragmentManager.setFragmentResult(
            "io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.removedBgImageKey",
            ImageUploadingFragment.packImagesUris(imageWithRemovedBgUri, null)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        KTP.openRootScope()
            .openSubScope(RemoveBgConfirmFragment::class) {
                // requireContext() is valid here because onCreate runs after the fragment is
                // attached.
                it.installModules(module { bind<Context>().toInstance(requireContext()) })
            }
            .inject(this)

        // Back presses and outside touches cannot close the dialog, so it only closes through the
        // three buttons, each of which sends a result first.
        isCancelable = false
        super.onCreate(savedInstanceState)
        // The style is applied when the dialog is created, which happens after onCreate, so
        // setting it here still takes effect.
        setStyle(STYLE_NORMAL, requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle))
    }

    companion object {
        private val PREVIEW_BG_SQUARE_SIZE = R.dimen.dp_16
    }
}
