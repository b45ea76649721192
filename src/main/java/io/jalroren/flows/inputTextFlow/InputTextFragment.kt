/*
 * Shows a bottom-sheet text editor whose start text, result key and extra payload come from the
 * fragment arguments through InputTextViewModel. Every text change is copied into the view model.
 * The send button posts the view model's result bundle under the supplied key with
 * setFragmentResult, then dismisses. The sheet opens expanded to wrap its content with no
 * background dim. It also dismisses itself whenever the KeyboardListener callback receives false.
 */
package io.jalroren.flows.inputTextFlow

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.jalroren.R
import io.jalroren.base.utils.KeyboardListener
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentInputFieldBinding

class InputTextFragment : BottomSheetDialogFragment() {

    var binding: FragmentInputFieldBinding by valueHolder()
        private set
    val viewModel: InputTextViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        )[InputTextViewModel::class.java]
    }

    private var keyboardListener: KeyboardListener? = null

    /**
     * Stops the start text from being re-inserted on later resumes, which would overwrite what the
     * user typed; the flag lives on the fragment instance, so a recreated fragment applies the
     * text again.
     */
    private var startTextApplied = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.run {
            setDimAmount(0f)
        }
        val view = inflater.inflate(R.layout.fragment_input_field, container, false)
        binding = FragmentInputFieldBinding.bind(view)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated has already loaded the arguments, so startTextData is current here. In
        // hint mode only the hint is set. Otherwise, for example, start text "see" becomes "see "
        // with the cursor at index 4, so typing continues after the space.
        if(viewModel.startTextData.isHint) {
            binding.inputText.hint = viewModel.startTextData.text
        } else if(startTextApplied.not()) {
            startTextApplied = true
            binding.inputText.apply {
                setText(viewModel.startTextData.text + " ")
                highlightLinks(this)
                text?.length?.let(::setSelection)
            }
        }
        binding.inputText.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Jalroren_BottomSheetKeyboardDialog)
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.let {
            // Forcing WRAP_CONTENT and STATE_EXPANDED on the sheet container shows the whole field
            // at once rather than a partial height.
            it.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            val behaviour = BottomSheetBehavior.from(it)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments reach the view model before any listener is attached; with no arguments it
        // keeps its defaults, an empty non-hint start text and a null result key.
        arguments?.let(viewModel::setInitData)
        binding.sendResultButton.setOnClickListener {
            // With no result key nothing is posted, but the sheet is still dismissed.
            viewModel.resultKey?.let { key ->
                setFragmentResult(key, viewModel.resultBundle)
            }
            dismiss()
        }
        binding.inputText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do Nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher is attached before onResume calls setText, so the start text already
                // counts as the result text until edited; in hint mode the result stays empty
                // until the user types.
                viewModel.onCommentTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {
                // Do Nothing
            }
        })
        keyboardListener = KeyboardListener(
            requireActivity() as AppCompatActivity,
            viewLifecycleOwner,
            false
        ) {
            if(it.not()) {
                dismiss()
            }
        }
    }
}
