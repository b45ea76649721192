/*
 * A full-screen crop dialog that resizes a sticker image against a frame sticker and reports the
 * resulting crop data. onViewCreated copies the launch arguments into the view model, sends canvas
 * and button input to it, and applies the view model's one-shot events to the canvas, the router,
 * fragment results and dismissal. Each observer reads contentIfNotHandled, so an event that was
 * already consumed is not replayed.
 */
package io.jalroren.flows.canvasFlow.cropRectPage

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.databinding.FragmentCropRectBinding
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.CanvasRouter

import toothpick.ktp.KTP

class CropRectFragment : DialogFragment(R.layout.fragment_crop_rect) {

    /**
     * Binds via requireView(), so it must not be read before the view exists.
     */
    val binding by valueHolder { FragmentCropRectBinding.bind(requireView()) }

    val viewModel by lazy { ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(CropRectViewModel::class.java) }

    /**
     * Resolved on first use; the casts throw if the parent fragment or its router has another
     * type.
     */
    private val router by lazy { (parentFragment as CanvasParentFragment).router as CanvasRouter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the view model keeps its own defaults, and the direct flag stays
        // unset.
        arguments?.apply {
            val initCropData = CanvasFragment.getStickerCropData(this)
            viewModel.initCropData = initCropData
            viewModel.calledDirectly = getBoolean(DIRECT_FLAG_KEY, false)
        }

        binding.cropArea.run {
            // This tag must match the one looked up when the apply button is pressed.
            binding.front.cropFrameTag = "cropFrameRect"
            addStickersObserver(binding.front)
            setStickerReadyListener { viewModel.onContentReady(it) }
            connectToLifecycle(viewLifecycleOwner)
        }
        binding.cropRectToolbar.run {
            cropRectBackIcon.setOnClickListener { viewModel.onBackButtonClicked() }
            cropRectResetButton.setOnClickListener { viewModel.onResetButtonClicked() }
        }

        binding.cropRectActionButton.setOnClickListener {
            // A missing sticker becomes an empty Rect, so the view model always receives two
            // non-null rects.
            val bgRect = binding.cropArea.getStickerByTag("imageToCropPreview")?.getContentRect() ?: Rect()
            val frameRect = binding.cropArea.getStickerByTag("cropFrameRect")?.getContentRect() ?: Rect()
            viewModel.onApplyCropButtonClicked(bgRect, frameRect)
        }

        viewModel.canvasRout.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also { route ->
                router.moveTo(route)
            }
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also { callDissmissCropOptionsFragment ->
                if (callDissmissCropOptionsFragment) {
                    // The empty bundle is posted before dismiss(), so a listener on the parent
                    // fragment manager sees the signal while this dialog is closing.
                    parentFragmentManager.setFragmentResult("dismissCropOptionsFragmentKey", Bundle())
                }
                dismiss()
            }
        }

        // Setting the result does not close the dialog; closing is left to the dismiss event.
        viewModel.cropResult.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also { cropData ->
                setFragmentResult(
                    "io.jalroren.flows.canvasFlow.CanvasFragment.cropSussesKey",
                    CanvasFragment.packToBundle(cropData)
                )
            }
        }

        viewModel.initDraft.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also { draft ->
                binding.cropArea.clear()
                // The canvas is cleared first so stickers from an earlier draft do not remain.
                binding.cropArea.openDraft(draft)
            }
        }

        viewModel.rectRequest.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also { targetRect ->
                val selectedSticker = binding.cropArea.getStickerByTag(targetRect.first)
                selectedSticker?.applyContentRect(targetRect.second)
                binding.cropArea.selectStickerByTag(targetRect.first)
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also { showProgress ->
                binding.cropRectProgress.visibility = when (showProgress) {
                    false -> View.GONE
                    true -> View.VISIBLE
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also { errorMessage ->
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_LONG).apply { applyErrorStyle() }.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        KTP.openRootScope().openSubScope(this::class) { scope ->
            scope.inject(this)
        }.inject(this)
        // Back presses and outside touches cannot close the dialog, so only the dismiss event
        // closes it.
        isCancelable = false
        super.onCreate(savedInstanceState)
        // Called after super.onCreate but before the dialog is built, so the full-screen style
        // still applies.
        setStyle(STYLE_NORMAL, requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle))
    }

    companion object {

        /**
         * Key of the boolean argument read into calledDirectly.
         */
        private const val DIRECT_FLAG_KEY = "directFlagKey"
    }
}
