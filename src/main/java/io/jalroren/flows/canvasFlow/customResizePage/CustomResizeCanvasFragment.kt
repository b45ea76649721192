/*
 * Bottom sheet where the user types a width and a height for the canvas ratio. Every text change
 * sends both fields to CustomResizeCanvasViewModel, which hides the error. The apply button or the
 * keyboard action asks the view model to validate. A wrong ratio shows the error text. A valid one
 * is posted as a fragment result under CanvasFragment.RESIZE_CANVAS_REQUEST_KEY, packed by
 * CanvasFragment.packAspectToBundle, and the sheet then closes.
 */
package io.jalroren.flows.canvasFlow.customResizePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentCustomResizeCanvasBinding
import io.jalroren.flows.authFlow.signInPage.SignInEditorActionListener
import io.jalroren.flows.canvasFlow.CanvasFragment

/**
 * Lets the user type a canvas ratio; it opens with the canvas's current ratio (from
 * CanvasFragment.packAspectToBundle) and answers on the canvas resize request key.
 */
class CustomResizeCanvasFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    var binding by valueHolder<FragmentCustomResizeCanvasBinding>()
        private set

    /**
     * Lazy, so the provider is built on first use, by which time the fragment is attached.
     */
    val viewModel: CustomResizeCanvasViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(CustomResizeCanvasViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.Jalroren_RoundExpandedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomResizeCanvasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Both listeners send both fields, so the view model holds the latest pair whichever
            // side changed.
            widthInput.doOnTextChanged { _, _, _, _ ->
                viewModel.onRatioChanged(widthInput.text?.toString(), heightInput.text?.toString())
            }
            heightInput.doOnTextChanged { _, _, _, _ ->
                viewModel.onRatioChanged(widthInput.text?.toString(), heightInput.text?.toString())
            }
            // A missing key reads as 0, which the check below treats as no starting value.
            arguments?.let { args ->
                val width = args.getInt(ASPECT_WIDTH_KEY, 0)
                val height = args.getInt(ASPECT_HEIGHT_KEY, 0)
                // Skipped after recreation so restored text is not overwritten. Example: arguments
                // of 16 and 9 fill the fields with 16 and 9, and those setText calls fire
                // onRatioChanged as well.
                if (width > 0 && height > 0 && savedInstanceState == null) {
                    widthInput.setText(width.toString())
                    heightInput.setText(height.toString())
                }
            }
            applyRatioButton.setOnClickListener { viewModel.onApplyClicked() }
            val applyOnDone = SignInEditorActionListener(4, this@CustomResizeCanvasFragment)
            // The same listener instance handles the keyboard action of both inputs.
            widthInput.setOnEditorActionListener(applyOnDone)
            heightInput.setOnEditorActionListener(applyOnDone)
        }

        viewModel.wrongRatioEvent.observe(viewLifecycleOwner) {
            // Only content not yet handled is applied: false hides the error text and true shows
            // it.
            it?.getContentIfNotHandled()?.let { wrong ->
                binding.wrongRatioErrorText.visibility = if (wrong) View.VISIBLE else View.GONE
            }
        }
        viewModel.ratioSelectedEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { (width, height) ->
                setFragmentResult(
                    CanvasFragment.RESIZE_CANVAS_REQUEST_KEY,
                    CanvasFragment.packAspectToBundle(width, height)
                )
                // The result is set before dismissing, so it is stored even as the sheet closes.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * These strings must match the keys the caller used to put the ratio into the arguments
         * bundle, or getInt finds nothing.
         */
        private const val ASPECT_WIDTH_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.aspectWidthKey"
        private const val ASPECT_HEIGHT_KEY = "io.jalroren.flows.canvasFlow.CanvasFragment.aspectHeightKey"
    }
}
