/*
 * A full-screen, non-cancelable dialog shows a sticker crop preview and lets the user either
 * remove its background or apply it. On creation it opens a Toothpick subscope keyed by its class,
 * installs CropBgModule and injects itself, then listens for a background-removal request that it
 * forwards to CropBgViewModel. Once the view exists, it seeds the view model with crop data from
 * the arguments, paints a checkerboard behind the preview and wires both buttons to the view
 * model. Each view model output arrives as a one-shot event, which the fragment turns into router
 * moves, dismissal, fragment results, preview loading, button text, progress or an error snackbar.
 */
package io.jalroren.flows.canvasFlow.cropBgPage

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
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
import io.jalroren.databinding.FragmentCropBgBinding
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.CanvasRouter

import toothpick.ktp.KTP

class CropBgFragment : DialogFragment(R.layout.fragment_crop_bg) {

    /**
     * Built from requireView(), so it may only be read after the view has been created.
     */
    val binding: FragmentCropBgBinding by valueHolder { FragmentCropBgBinding.bind(requireView()) }
    /**
     * The factory is keyed by the same class that names the Toothpick subscope opened in onCreate.
     */
    val viewModel: CropBgViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(CropBgViewModel::class.java)
    }

    // The parent canvas fragment owns the router used for navigation.
    private val router: CanvasRouter by lazy {
        (parentFragment as CanvasParentFragment).router as CanvasRouter
    }

    /**
     * Injection runs before super.onCreate, and the module needs a Context, so requireContext()
     * here depends on the fragment already being attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (KTP
            .openRootScope()
            .openSubScope(this::class) {
                it.installModules(CropBgModule(this.requireContext()))
            })
            .inject(this)
        // Back presses and outside taps do not close the dialog, so leaving goes through the view
        // model's dismissEvent.
        isCancelable = false
        super.onCreate(savedInstanceState)
        // resolveOrThrow throws if the current theme does not define this attribute.
        setStyle(
            STYLE_NORMAL,
            requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle)
        )
        // The result bundle is ignored, so any result posted under this key starts background
        // removal.
        setFragmentResultListener(BG_REMOVE_REQUEST_KEY) { key, _ ->
            if (key == BG_REMOVE_REQUEST_KEY) {
                viewModel.removeBg()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, initCropData is left unchanged.
        arguments?.let {
            viewModel.initCropData = CanvasFragment.getStickerCropData(it)
        }
        binding.cropBgPreview.apply {
            // The checker square edge comes from a dp dimension converted to pixels and truncated,
            // so 32dp at density 2.0 gives 64.
            val size = resources.getDimension(PREVIEW_BG_SQUARE_SIZE).toInt()
            val factory = CheckerBoardFillingBitmapFactory(
                size,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.alabaster)
            )
            background = FilledDrawable(factory)
        }

        binding.cropBgToolbar.cropBgBackIcon.setOnClickListener {
            viewModel.onBackButtonClicked()
        }
        binding.cropBgActionButton.setOnClickListener {
            viewModel.onActionButtonClicked()
        }

        viewModel.canvasRout.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                router.moveTo(it)
            }
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // A true value also posts an empty result under the crop-options key so that
                // listener can close too. This dialog dismisses in both cases.
                if (it) {
                    parentFragmentManager.setFragmentResult(
                        "dismissCropOptionsFragmentKey",
                        Bundle()
                    )
                }
                dismiss()
            }
        }

        viewModel.removeBgResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (url, id) ->
                if (id != 0) {
                    setFragmentResult(
                        "io.jalroren.flows.canvasFlow.CanvasFragment.removeBackgroundRequest",
                        bundleOf(
                            BG_REMOVE_URL_KEY to url,
                            BG_REMOVE_ID_KEY to id
                        )
                    )
                }
            }
        }

        viewModel.previewUrl.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                binding.cropBgPreview.apply {
                    // The progress drawable is set first so the preview shows it while the new
                    // image loads.
                    val progress = createProgress(0)
                    setImageDrawable(progress)
                    binding.cropBgPreview.loadImageAndSet(it)
                }
            }
        }

        viewModel.buttonStateEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // A ButtonState other than REMOVE or APPLY returns from the observer and leaves
                // the button text unchanged.
                when (it) {
                    CropBgViewModel.Companion.ButtonState.REMOVE -> getString(R.string.crop_bg_remove_button_text)
                    CropBgViewModel.Companion.ButtonState.APPLY -> getString(R.string.crop_apply_button_text)
                    else -> return@observe
                }.run {
                    binding.cropBgActionButton.text = this
                }
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // True shows a progress drawable in the preview, and false clears the preview
                // image to null.
                binding.cropBgPreview.setImageDrawable(if (it) binding.cropBgPreview.createProgress(0) else null)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The event content is used directly as the snackbar text.
                val snackbar = Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG)
                snackbar.applyErrorStyle()
                snackbar.show()
            }
        }
    }

    companion object {
        /**
         * Public so other fragments can post the background-removal request this dialog listens
         * for.
         */
        const val BG_REMOVE_REQUEST_KEY = "removeBackgroundRequestOnCrop"
        private const val BG_REMOVE_URL_KEY = "removeBgResultURLKeyOnCrop"
        private const val BG_REMOVE_ID_KEY = "removeBgResultIDKeyOnCrop"

        private val PREVIEW_BG_SQUARE_SIZE = R.dimen.dp_32
    }
}
