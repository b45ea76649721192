/*
 * Runs a full-screen, non-cancelable dialog where the user prepares one image for upload: a
 * preview on a checkerboard, a title, category chips, tags, a private switch and background
 * removal. onCreate opens a Toothpick sub-scope, injects the fragment and registers listeners for
 * results from the subscribe and background-removal dialogs. onViewCreated passes the arguments to
 * ImageUploadViewModel, sends user input to it, and observes its LiveData to update views or open
 * child dialogs. One-shot events are read through getContentIfNotHandled so each one acts once.
 * Success, error and cancel are reported to the parent fragment manager under the caller's result
 * key, packed with OPERATION_RESULT_KEY.
 */
package io.jalroren.flows.imageUploadingFlow

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip

import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.OperationResult
import io.jalroren.base.utils.ResultDescription
import io.jalroren.base.utils.TooltipConfig
import io.jalroren.base.utils.TooltipGravity
import io.jalroren.base.utils.addChip
import io.jalroren.base.utils.connectLifecycleOwner
import io.jalroren.base.utils.createTooltip
import io.jalroren.base.utils.dismissAfter
import io.jalroren.base.utils.dismissByAnyTouch
import io.jalroren.base.utils.getSafeOrNull
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.packToBundle
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.base.utils.showTooltip
import io.jalroren.base.utils.filledDrawables.FilledDrawable
import io.jalroren.base.utils.filledDrawables.factories.CheckerBoardFillingBitmapFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentImageUploadingBinding
import io.jalroren.flows.canvasFlow.bgRemovalPage.BgRemovalFragment
import io.jalroren.flows.imageUploadingFlow.di.imageUploadModule
import io.jalroren.flows.subscribeFlow.SubscribeFragment

import toothpick.ktp.KTP
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ImageUploadingFragment : DialogFragment(R.layout.fragment_image_uploading) {

    /**
     * Comes from the arguments; if it is missing, resultKey.toString() makes every result go out
     * under the key "null".
     */
    private var resultKey: String? = null

    /**
     * Created on first access through a factory that is given this fragment's class.
     */
    val viewModel: ImageUploadViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(ImageUploadViewModel::class.java)
    }
    /**
     * Binds requireView(), so it can only be used while the fragment has a view.
     */
    val binding: FragmentImageUploadingBinding by valueHolder {
        FragmentImageUploadingBinding.bind(requireView())
    }

    // a checked chip can't be unchecked by tapping it again
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        buttonView.isClickable = !isChecked
    }

    /**
     * The image URI is parsed and passed to the view model only when the argument string is
     * present.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            it.getString(IMAGE_URI_KEY)?.let {
                Uri.parse(it)
            }?.let {
                viewModel.setImageUri(it)
            }
            resultKey = it.getString(RESULT_KEY)
        }

        // Registered on childFragmentManager because BgRemovalFragment is shown there with this
        // request key, and tied to viewLifecycleOwner so it is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            BG_REMOVE_REQUEST_KEY,
            viewLifecycleOwner
        ) { requestKey, _ ->
            if(requestKey == BG_REMOVE_REQUEST_KEY) viewModel.removeBg()
        }

        //prevent clicks through progress bar, click area
        binding.imageUploadingProgressBar.setOnTouchListener { _, _ ->
            true
        }
        // Transparent areas of the preview show a checkerboard of 16dp squares in white and
        // alabaster.
        with(binding.imageUploadingPreview) {
            val squareSizePx = resources.getDimension(PREVIEW_BG_SQUARE_SIZE).toInt()
            val filledDrawable =
                FilledDrawable(CheckerBoardFillingBitmapFactory(
                    squareSize = squareSizePx,
                    color1 = ContextCompat.getColor(context, R.color.white),
                    color2 = ContextCompat.getColor(context, R.color.alabaster)
                )
                )
            background = filledDrawable
        }
        with(binding.imageTitle) {
            // Passes before and count along with the text, so the view model can tell how many
            // characters were replaced.
            doOnTextChanged { text, _, before, count ->
                viewModel.onTitleChanged(text, before, count)
            }
        }
        with(binding.removeBgBtn) {
            setOnClickListener {
                viewModel.onRemoveBgClicked()
            }
        }
        // The tooltip closes on any touch or after 6000 ms. getSafeOrNull gives a null owner when
        // the view lifecycle can't be read.
        with(binding.imageUploadingPrivateInfoBtn) {
            setOnClickListener {
                val config = TooltipConfig(
                    width = R.dimen.dp_200, balloonBgRes = R.drawable.gradient_background_30dp_corners
                )
                val tooltip = (it.createTooltip(getString(R.string.image_uploading_private_tooltip), config))
                tooltip.dismissByAnyTouch()
                (tooltip.dismissAfter(PRIVATE_TOOLTIP_SHOW_DURATION))
                tooltip.connectLifecycleOwner(getSafeOrNull { viewLifecycleOwner })
                tooltip.showTooltip(TooltipGravity.Top)
            }
        }
        with(binding.imageUploadingPrivateSwitch) {
            // Reset before the listener is attached, so the reset doesn't call onPrivateChanged.
            // Later changes come from privateSwitchCheckedEvent.
            isChecked = false
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.onPrivateChanged(isChecked)
            }
        }

        with(binding.imageTitle) {
            // On Done, hides the keyboard, clears focus and returns true to consume the action.
            // Other actions return false and keep their default handling.
            setOnEditorActionListener { v, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    requireActivity().hideKeyboard(v.windowToken)
                    v.clearFocus()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        with(binding.imageCategories) {
            // clearCheck() in the categories observer reports View.NO_ID. It is skipped here so
            // the view model's category isn't overwritten.
            setOnCheckedChangeListener { group, checkedId ->
                if(checkedId != View.NO_ID)
                    viewModel.onCategoryChanged(checkedId)
            }
        }

        // Runs after doOnTextChanged is attached, so restoring the title also reaches
        // onTitleChanged.
        binding.imageTitle.setText(viewModel.titleText)
        with(binding.imageTags) {
            setOnEditorActionListener { v, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    requireActivity().hideKeyboard(v.windowToken)
                    v.clearFocus()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
        // checkedChipId is View.NO_ID when no chip is checked, and null tags become an empty
        // string. Validation is left to the view model, which answers through inputErrorState.
        binding.uploadBtn.setOnClickListener {
            val title = binding.imageTitle.text.toString()
            val category = binding.imageCategories.checkedChipId
            val tags = binding.imageTags.text ?: ""
            viewModel.uploadImage(title, category, tags.toString())
        }
        with(binding.imageUploadingToolbar) {
            imageUploadingBackButton.setOnClickListener {
                // While an upload runs, back only hides the dialog. The fragment stays, so the
                // result observers can still post and dismiss later.
                if(viewModel.isUpLoading) {
                    dialog?.hide()
                } else {
                    setCancelResult()
                    dismiss()
                }
            }
            imageUploadingCancelButton.setOnClickListener {
                // Cancels the upload first, then reports CANCEL and dismisses.
                viewModel.cancelUpload()

                setCancelResult()
                dismiss()
            }
        }

        viewModel.getImageSource().observe(viewLifecycleOwner) {
            Glide.with(requireContext()).load(it).placeholder(ImageUploadViewModel.TEMP_IMAGE_ID).into(binding.imageUploadingPreview)
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            // Shows or hides the touch-blocking progress overlay once for each event.
            it?.getContentIfNotHandled()?.let {
                binding.imageUploadingProgressBar.isVisible = it
            }
        }
        viewModel.inputErrorState.observe(viewLifecycleOwner) {
            // A null error clears the title field's error message.
            binding.imageTitleContainer.error = if(it.isTitleEmpty) {
                getString(R.string.image_uploading_image_title_empty_error)
            } else {
                null
            }

            binding.imageCategoriesErrorText.isVisible = it.isCategoryEmpty
        }
        viewModel.showSubscribeWindowEvent.observe(viewLifecycleOwner) {
            // SubscribeFragment is shown on the same parent manager that holds the onCreate
            // listeners. When forResultKey is one of the SUBSCRIBE_FOR_ keys, the answer returns
            // to them.
            it?.getContentIfNotHandled()?.let { forResultKey ->
                SubscribeFragment().apply {
                    arguments = SubscribeFragment.packSubscribeArgs(forResultKey, SubscribeFragment.Companion.UiVariant.Main)
                }.show(parentFragmentManager, "SubscribeFragment")
            }
        }
        viewModel.showCreditsPopUpEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                // The request key is passed in the arguments, and the result comes back to the
                // childFragmentManager listener set up at the start of onViewCreated.
                BgRemovalFragment().apply {
                    arguments = bundleOf("removeBackgroundRequestOnCrop" to BG_REMOVE_REQUEST_KEY)
                }.show(childFragmentManager, "BgRemovalFragment")
            }
        }
        viewModel.confirmWindowEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                // The pair's first value is passed as the removed-background URI and its second as
                // the original image URI, matching the parameter order of packImagesUris.
                RemoveBgConfirmFragment().apply {
                    arguments = packImagesUris(it.first, it.second)
                }.show(parentFragmentManager, "RemoveBgConfirmFragment")
            }
        }

        viewModel.privateSwitchCheckedEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { isChecked ->
                binding.imageUploadingPrivateSwitch.isChecked = isChecked
            }
        }

        viewModel.imageCategories.observe(viewLifecycleOwner) {
            // Rebuilds the chip group from scratch each time the category list changes.
            binding.imageCategories.removeAllViews()
            binding.imageCategories.clearCheck()
            it?.forEach { category ->
                binding.imageCategories.addChip(requireActivity(), R.style.Jalroren_Chip_Selection) {
                    id = category.id
                    text = category.title
                    setEnsureMinTouchTargetSize(false)
                    setOnCheckedChangeListener(checkedChangeListener)
                }
            }
            // Keeps the selection only if a chip with that id still exists. Example:
            // currentCategory 5 with chips 3 and 5 checks chip 5 and keeps 5; with chips 3 and 4
            // it stays -1. check() also fires the group listener and makes the chip non-clickable.
            val tmp = viewModel.currentCategory
            viewModel.currentCategory = -1
            binding.imageCategories.children.forEach {
                if(it is Chip) {
                    if(it.id == tmp) {
                        binding.imageCategories.check(it.id)
                        viewModel.currentCategory = it.id
                    }
                }
            }
        }

        // Sends ERROR with the error payload to the caller, then closes.
        viewModel.operationError.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { error ->
                parentFragmentManager.setFragmentResult(
                    resultKey.toString(),
                    OperationResult(ResultDescription.ERROR, error).packToBundle(
                        OPERATION_RESULT_KEY)
                )
                dismiss()
            }
        }
        viewModel.operationResult.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                // Only true posts SUCCESS. False closes the dialog without posting any result.
                if(it) {
                    parentFragmentManager.setFragmentResult(
                        resultKey.toString(),
                        OperationResult<Any>(ResultDescription.SUCCESS).packToBundle(
                            OPERATION_RESULT_KEY)
                    )
                }
                dismiss()
            }
        }
    }

    /**
     * Tells the caller the flow was cancelled. Used by both toolbar buttons.
     */
    fun setCancelResult() {
        parentFragmentManager.setFragmentResult(
            resultKey.toString(),
            OperationResult<Any>(ResultDescription.CANCEL).packToBundle(OPERATION_RESULT_KEY)
        )
    }

    /**
     * Keys carry the full class name as a prefix so they don't clash with other bundle or request
     * keys.
     */
    companion object {
        private const val IMAGE_URI_KEY = "io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.imageUri"
        private const val RESULT_KEY = "io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.resultKey"
        private const val REMOVED_BG_IMAGE_URI_KEY = "io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.removedBgImageUri"
        private const val BG_REMOVE_REQUEST_KEY = "io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.removeBackgroundRequest"

        /**
         * The public keys are the contract with other dialogs: they name the result payload and
         * the request keys that onCreate listens on.
         */
        const val OPERATION_RESULT_KEY = "io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.operationImageUploadResult"
        const val SUBSCRIBE_FOR_REMOVE_BG_KEY = "io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.subscribeForRemoveBgKey"
        const val SUBSCRIBE_FOR_UPLOAD_PRIVATE_KEY = "io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.subscribeForPrivateKey"
        const val REMOVED_BG_IMAGE_KEY = "io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.removedBgImageKey"

        @DimenRes
        private val PREVIEW_BG_SQUARE_SIZE = R.dimen.dp_16
        private const val PRIVATE_TOOLTIP_SHOW_DURATION = 6000L

        /**
         * Builds the arguments that onViewCreated reads: the URI as a string and the key under
         * which results are posted.
         */
        fun packArgs(uri: Uri, resultKey: String) = bundleOf(
            IMAGE_URI_KEY to uri.toString(),
            RESULT_KEY to resultKey
        )

        /**
         * Null URIs are stored as null string entries.
         */
        fun packImagesUris(removedBgImageUri: Uri?, imageUri: Uri?) = bundleOf(
            IMAGE_URI_KEY to imageUri?.toString(),
            REMOVED_BG_IMAGE_URI_KEY to removedBgImageUri?.toString()
        )
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and injected before super.onCreate. closeOnViewModelCleared ties the
        // sub-scope's lifetime to this fragment's view model.
        KTP.openRootScope()
            .openSubScope(ImageUploadingFragment::class) {
                it.installModules(imageUploadModule())
                    .closeOnViewModelCleared(this)
            }
            .inject(this)

        // Back presses and outside touches don't dismiss the dialog. Only the toolbar buttons and
        // the result observers close it.
        isCancelable = false
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the full-screen style from the theme attribute
        // applies to it.
        setStyle(STYLE_NORMAL, requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle))

        setFragmentResultListener(
            SUBSCRIBE_FOR_UPLOAD_PRIVATE_KEY
        ) { requestKey, result ->
            if(requestKey == SUBSCRIBE_FOR_UPLOAD_PRIVATE_KEY) {
                // The subscription outcome becomes the new private value, so a failed subscription
                // leaves upload public.
                viewModel.onPrivateChanged(SubscribeFragment.getSubscribeResult(result))
            }
        }
        setFragmentResultListener(
            SUBSCRIBE_FOR_REMOVE_BG_KEY
        ) { requestKey, result ->
            if(requestKey == SUBSCRIBE_FOR_REMOVE_BG_KEY) {
                // Background removal is retried only after a successful subscription.
                if(SubscribeFragment.getSubscribeResult(result)) {
                    viewModel.onRemoveBgClicked()
                }
            }
        }
        setFragmentResultListener(
            REMOVED_BG_IMAGE_KEY
        ) { requestKey, result ->
            if(requestKey == REMOVED_BG_IMAGE_KEY) {
                // A missing URI string sets removedBgImageUri to null.
                val imageUriStr = result.getString(REMOVED_BG_IMAGE_URI_KEY)
                val imageUri = imageUriStr?.let { Uri.parse(it) }
                viewModel.removedBgImageUri = imageUri
            }
        }
    }
}
