/*
 * Runs a full-screen text-box editor dialog that cannot be cancelled. onViewCreated first copies
 * the result key and the starting TextBoxData from the arguments into the view model. It then
 * sends toolbar clicks, color and font picks and typed text to the view model, and draws the view
 * model's Event streams onto the EditText, the lists and the progress overlay. When the view model
 * emits an edit result, the result is posted to the parent fragment manager under that key and the
 * dialog closes. A paid subscription result, received through the listener set in onCreate, runs
 * the done step again.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.recyclerUtils.scrollTo
import io.jalroren.base.utils.recyclerUtils.setNewCheck
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.databinding.FragmentTextEditorBinding
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.itemSelectionFlow.textEditorPage.adapters.colorsAdapter.textColorDelegate
import io.jalroren.flows.itemSelectionFlow.textEditorPage.adapters.colorsAdapter.textFontDelegate
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextBoxData
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextHighLight
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class TextEditorFragment : DialogFragment(
    R.layout.fragment_text_editor
) {

    /**
     * The key strings are private, so only code in this companion can read or write these argument
     * entries.
     */
    companion object {
        private const val RESULT_KEY = "io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment.resultKey"
        private const val TEXT_BOX_DATA_KEY = "io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment.initDataKey"
        
        /**
         * Returns null when the bundle has no parcelable under the key.
         */
        fun Bundle.getTextBoxData() = getParcelable<TextBoxData>(TEXT_BOX_DATA_KEY)
    }
    
    /**
     * The binding is built from requireView(), so it may only be read once the view exists, from
     * onViewCreated onward.
     */
    private val binding: FragmentTextEditorBinding by valueHolder {
        FragmentTextEditorBinding.bind(requireView())
    }
    
    /**
     * The view model is scoped to this fragment and built by NamedScopeViewModelFactory, keyed by
     * this fragment's class. The same class opens the Toothpick subscope in onCreate.
     */
    val viewModel: TextEditorViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(this::class)
        )
            .get(TextEditorViewModel::class.java)
    }
    
    
    /**
     * Taps pass the tapped item to the view model. The checked mark is set later by the textColor
     * observer, not by the tap.
     */
    private val colorsAdapter = UiRecyclerItemAdapter(
        textColorDelegate { viewModel.onTextColorClicked(it.item) }
    )
    
    /**
     * Font taps go to the view model. The textFont observer then moves the check and scrolls to
     * the font.
     */
    private val fontsAdapter = UiRecyclerItemAdapter(
        textFontDelegate { viewModel.onTextFontClicked((it.item)) }
    )
    
    /**
     * The parent fragment must be a CanvasParentFragment; the cast runs only on first access.
     */
    private val router: CanvasRouter by lazy {
        (parentFragment as CanvasParentFragment).router as CanvasRouter
    }
    
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // With no arguments, resultKey and initData keep their view-model defaults. A missing key
        // becomes "", which later stops the result from being posted.
        arguments?.let {initData->
            viewModel.resultKey =
                initData.getString(RESULT_KEY) ?: ""
            
            // This may be null if the bundle holds no TextBoxData.
            viewModel.initData =
                initData.getTextBoxData()
            
        }

        // Consume touches so they don't reach the views below
        binding.root.setOnTouchListener { _, _ -> return@setOnTouchListener true }
        // The overlay also swallows touches, so while it is visible the editor cannot be used.
        binding.editorProgressBar.setOnTouchListener { _, _ -> return@setOnTouchListener true }
        
        binding.textEditorToolbar.editCancelBtn.setOnClickListener {
            viewModel.onCancelClicked()
        }
        
        binding.textEditorToolbar.editDoneBtn.setOnClickListener {
            // The height is worked out from the text, not taken from the view. For example, 3
            // lines × 40 px line height + 16 top + 16 bottom padding = 152 px.
            viewModel.onDoneClicked(
                binding.editorText.width,
                with(binding.editorText){
                    lineCount*lineHeight+paddingTop+paddingBottom
                }
            )
        }
        
        binding.textEditorToolbar.editAlignBtn.setOnClickListener {
            viewModel.onTextAlignClicked()
        }
        
        binding.textEditorToolbar.editHighLightBtn.setOnClickListener {
            viewModel.onTextHighLightClicked()
        }
        
        // Both lists scroll horizontally in normal order. setHasFixedSize holds because their size
        // does not depend on the items.
        with(binding.textEditorTextAppearancePanel.textColorsList){
            adapter = colorsAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    
        with(binding.textEditorTextAppearancePanel.textFontsList){
            adapter = fontsAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    
        viewModel.colors.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let { colors->
                colorsAdapter.setItems(
                    colors
                )
            }
        }
    
        // The fonts value itself may be null. An empty list hides the title along with the list
        // contents.
        viewModel.fonts.observe(viewLifecycleOwner){
            it?.contentIfNotHandled?.let { fonts->
                binding.textEditorTextAppearancePanel.textFontListTitle.visibility = if (fonts.isEmpty()) View.GONE else View.VISIBLE
                
                fontsAdapter.setItems(
                    fonts
                )
            }
        }
        
        viewModel.dismissEvent.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let {
                dismiss()
            }
        }
        
        // LiveData only delivers once the view lifecycle starts, after the watcher below is
        // attached. So text set here is also reported back through onTextChanged.
        viewModel.textEvent.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let {text->
                binding.editorText.setText(text, TextView.BufferType.EDITABLE)
            }
        }
    
        // The size is in raw pixels, with no sp scaling.
        viewModel.textSize.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let {textSize->
                binding.editorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }
    
        viewModel.textPaging.observe(viewLifecycleOwner){
            it?.contentIfNotHandled?.let {textPaging ->
                binding.editorText.setPadding(
                    textPaging.left,
                    textPaging.top,
                    textPaging.right,
                    textPaging.bottom,
                )
            }
        }
        
        // With an empty key, nothing is posted, but the dialog still closes.
        viewModel.editResult.observe(viewLifecycleOwner){
            with(it){
                contentIfNotHandled?.let { result->
                    if(viewModel.resultKey.isNotEmpty()) {
                        parentFragmentManager.setFragmentResult(
                            viewModel.resultKey,
                            result
                        )
                    }
                    
                    dismiss()
                }
            }
        }
        
        viewModel.progress.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let {isProgress->
                binding.editorProgressBar.visibility = if(isProgress){
                    View.VISIBLE
                }else {
                    View.GONE
                }
            }
            
        }
        
        // Only onTextChanged forwards the text; s may be null and is passed on as-is.
        binding.editorText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
    
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onTextChanged(s)
            }
    
            override fun afterTextChanged(s: Editable?) {}
        })
    
        // The alignment icon is shown as the button's top drawable, and its gravity is applied to
        // the text.
        viewModel.textAlign.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let {align->
                binding.textEditorToolbar.editAlignBtn.setCompoundDrawablesWithIntrinsicBounds(0, align.icon, 0, 0)
                binding.editorText.gravity = align.gravity
            }
        }
        
        viewModel.textHighLight.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let { highLight->
                binding.textEditorToolbar.editHighLightBtn.setCompoundDrawablesWithIntrinsicBounds(0, highLight.icon, 0, 0)
                // Swapping the background resource comes first, so the tint below applies to the
                // new drawable.
                binding.editorText.setBackgroundResource(highLight.textBackground)
                // With no highlight, the text takes the chosen color on an alabaster-tinted
                // background.
                if(highLight == TextHighLight.NoHighlight){
                    binding.editorText.setTextColor(
                        viewModel.currentTextColor
                    )
                    
                    binding.editorText.background?.setTint(
                        resources.getColor(R.color.alabaster, null)
                    )
                }else {
                    // When highlighted, the background takes the chosen color and the text
                    // contrasts with it. Red gives white text on red; white gives black text on
                    // white.
                    binding.editorText.setTextColor(
                        viewModel.currentTextColor
                            .let {
                                if (it == Color.WHITE ) {
                                    Color.BLACK
                                }else {
                                    Color.WHITE
                                }
                            }
                    )
                    
                    binding.editorText.background?.setTint(
                        viewModel.currentTextColor
                    )
                }
                
            }
        }
        
        
        viewModel.textFont.observe(viewLifecycleOwner){
            // The pair is destructured. The font is checked and scrolled into view, and both
            // values go to setTypeface.
            it.contentIfNotHandled?.let { (font, size)->
                fontsAdapter.setNewCheck(font)
                binding.textEditorTextAppearancePanel.textFontsList.scrollTo(font)
                binding.editorText.setTypeface(
                    font.typeface,
                    size
                )
            }
        }
        
        viewModel.textColor.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let {color->
                colorsAdapter.setNewCheck(color)
                binding.textEditorTextAppearancePanel.textColorsList.scrollTo(color)
                
                // This is the same contrast rule as the highlight observer, so a color change
                // keeps a highlighted box readable.
                if(viewModel.isTextHighLighted){
                    binding.editorText.setTextColor(
                        color.color.let {
                            if (it == Color.WHITE ) {
                                Color.BLACK
                            }else {
                                Color.WHITE
                            }
                        }
                    )
                    
                    binding.editorText.background?.setTint(
                        color.color
                    )
                }else{
                    // Without a highlight, only the text color changes and the background is left
                    // alone.
                    binding.editorText.setTextColor(color.color)
                }
            }
        }
        
        viewModel.showSubscribeWindowEvent.observe(viewLifecycleOwner) {
            // The subscribe dialog is shown in the parent's fragment manager, so its result
            // reaches the listener set in onCreate.
            it?.contentIfNotHandled?.let { text ->
                SubscribeFragment().apply {
                    arguments = SubscribeFragment.packSubscribeArgs(
                        text,
                        SubscribeFragment.Companion.UiVariant.YearPlanOption
                    )
                }.run {
                    show(
                        this@TextEditorFragment.parentFragmentManager,
                        "SubscribeFragment"
                    )
                }
            }
        }
        
        viewModel.error.observe(viewLifecycleOwner) {
            // Errors appear as a long, error-styled Snackbar on this dialog's view.
            it.contentIfNotHandled?.let { msg ->
                Snackbar.make(
                    requireView(),
                    msg,
                    Snackbar.LENGTH_LONG
                ).apply { applyErrorStyle() }.show()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Toothpick subscope is opened and injected before super.onCreate. It closes when the
        // view model is cleared.
        KTP.openRootScope()
            .openSubScope(TextEditorFragment::class)
            .closeOnViewModelCleared(this)
            .inject(this)
        
        // Back presses and outside touches do not dismiss the dialog; only the view model's
        // dismiss or result events do.
        isCancelable = false
        super.onCreate(savedInstanceState)
        // setStyle runs after super.onCreate, while the dialog has not yet been created, and uses
        // the theme resolved from the attribute.
        setStyle(
            STYLE_NO_FRAME,
            requireContext().resolveOrThrow(
                R.attr.fullScreenDialogWhiteStatusStyle
            )
        )
        
        // After a successful subscription the pending edit is submitted
        setFragmentResultListener(viewModel.getSubscribeResultKey()){resultKey, result->
            if(resultKey == viewModel.getSubscribeResultKey()){
                // The overlay is hidden whether or not the user paid.
                viewModel.progress.value = Event(false)
                val isPayed = SubscribeFragment.getSubscribeResult(result)
                // Unlike the Done button, this passes the view's measured height rather than the
                // line-based height.
                if(isPayed){
                    try {
                        viewModel.onDoneClicked(
                            binding.editorText.width,
                            binding.editorText.height
                        )
                    }catch (ex: Throwable){
                        // Any failure, including reading the binding with no view, is printed
                        // instead of crashing.
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Focus goes to the editor on every resume, including after the subscribe dialog closes.
        binding.editorText.requestFocus()
    }
}
