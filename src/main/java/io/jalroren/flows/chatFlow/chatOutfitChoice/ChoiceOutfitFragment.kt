/*
 * Shows a full-screen dialog with a three-column paged grid of outfits and returns the tapped
 * outfit to the caller. A tap goes to the view model, which stores the converted outfit and fires
 * a dismiss event. The fragment observes that event and dismisses itself. onDismiss then posts the
 * stored outfit through the parent fragment manager, under the result key taken from the
 * arguments.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import io.jalroren.R
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.databinding.FragmentChatChoiceOutfitBinding
import io.jalroren.flows.chatFlow.chatOutfitChoice.di.choiceChatModule
import io.jalroren.flows.chatFlow.chatOutfitChoice.adapter.choiceOutfitDelegate
import io.jalroren.flows.placeholder.adapterDelegates.simplePlaceholderDelegate
import toothpick.ktp.KTP

class ChoiceOutfitFragment : DialogFragment(R.layout.fragment_chat_choice_outfit) {

    companion object {
        private const val CHOICE_DATA_KEY =
            "io.jalroren.flows.chatFlow.chatOutfitChoice.ChoiceOutfitFragment.choiceDataKey"

        /**
         * Argument key whose value is the fragment-result key the caller listens on.
         */
        private const val RESULT_KEY =
            "io.jalroren.flows.chatFlow.chatOutfitChoice.ChoiceOutfitFragment.myResultKey"
    }

    /**
     * Built from requireView(), so it must be read only once the view exists, as in onViewCreated.
     */
    val binding: FragmentChatChoiceOutfitBinding by valueHolder {
        FragmentChatChoiceOutfitBinding.bind(requireView())
    }


    /**
     * First read in onViewCreated or onDismiss, both after onCreate has opened the injection scope
     * keyed by the same fragment class the factory is given.
     */
    val viewModel: ChoiceOutfitViewModel by lazy {
        ViewModelProvider(
            this,
            NamedScopeViewModelFactory(ChoiceOutfitFragment::class)
        ).get(ChoiceOutfitViewModel::class.java)
    }


    private lateinit var contentAdapter: UiRecyclerPagedItemAdapter
    private var selectedUserAdapter: UiRecyclerItemAdapter? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // A result is set only when both the argument key and a tapped outfit exist; closing with
        // the back icon leaves choiceOutfit null, so the caller receives nothing.
        viewModel.resultKey?.let {
            val choiceOutfit = viewModel.choiceOutfit

            if (choiceOutfit != null) {
                val result = bundleOf(
                    CHOICE_DATA_KEY to choiceOutfit
                )

                parentFragmentManager.setFragmentResult(it, result)
            }
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {

        binding.choiceOutfitProgressBar.setOnTouchListener { _, _ -> true } // заглушка, чтобы нельзя было вернуться к прошлому экрану, когда открыт индикатор загрузки
        binding.choiceOutfitToolbar.choiceOutfitToolbarBackIcon.setOnClickListener {
            dismiss()
        }



        val contentList = binding.outfitsList

        contentAdapter =
            UiRecyclerPagedItemAdapter(
                choiceOutfitDelegate { outfit ->
                    viewModel.onOutfitClicked(outfit)
                },
                simplePlaceholderDelegate()
            )
        // Three columns, so the twelve skeleton placeholders from the view model fill four rows.
        contentList.layoutManager = GridLayoutManager(requireContext(), 3)
        contentList.setHasFixedSize(true)
        (contentList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        contentList.adapter = contentAdapter


        // Without arguments resultKey stays null and onDismiss posts no result.
        arguments?.let {
            viewModel.resultKey =
                it.getString(RESULT_KEY)
        }

        viewModel._viewContent.observe(viewLifecycleOwner) {
            contentAdapter.submitList(it)
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            // A null event or a null contentIfNotHandled is ignored; only non-null content closes
            // the dialog.
            if (it != null && it.contentIfNotHandled != null) {
                dismiss()
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == PagingLoadState.EMPTY_RESULT) {
                binding.emptyListMessage.isVisible = true
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { errorEvent ->
            errorEvent.contentIfNotHandled?.let {
                Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG)
                    .applyErrorStyle()
                    .show()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the sub-scope with choiceChatModule exists
        // before the view model factory is used.
        KTP.openRootScope()
            .openSubScope(ChoiceOutfitFragment::class) {
                it.installModules(choiceChatModule())
            }.inject(this)
        // Because of this, the dialog closes only through the back icon or the view model's
        // dismiss event.
        isCancelable = false //выключаю возможность закрывать свайпом и тычком мимо диалога
        super.onCreate(savedInstanceState)
        // The dialog is built after onCreate, so a style set here still applies to it; the style
        // is resolved from a theme attribute.
        setStyle(STYLE_NORMAL, requireContext().resolveOrThrow(R.attr.fullScreenDialogWhiteStatusStyle))
    }
}
