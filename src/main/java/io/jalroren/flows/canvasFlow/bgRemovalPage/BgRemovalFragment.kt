/*
 * Shows a bottom sheet that confirms background removal and displays the user's subscription data
 * from its view model. The result key comes from the arguments and is stored in the view model.
 * Confirming posts an empty fragment result under that key if it is non-empty, then dismisses the
 * sheet. A Toothpick subscope named after this class is opened in onCreate and closed in
 * onDestroy, and it binds this fragment.
 */
package io.jalroren.flows.canvasFlow.bgRemovalPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentBackgroundRemovalBinding

import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class BgRemovalFragment : BottomSheetDialogFragment() {

    var binding: FragmentBackgroundRemovalBinding by valueHolder()
        private set

    /**
     * Created lazily on first use, which here happens in onViewCreated, after onCreate has opened
     * the subscope.
     */
    val viewModel: BgRemovalViewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class))
            .get(BgRemovalViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBackgroundRemovalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key gives the empty string, and an empty key later stops the result from
            // being posted.
            viewModel.resultKey = it.getString(RESULT_KEY, "")
        }
        // Null values are ignored, so the view keeps the last data bound.
        viewModel.subscriptionData.observe(viewLifecycleOwner) { sub ->
            sub?.let { bindBgRemovalViewData(binding, it) }
        }
        binding.bgRemovalConfirmButton.setOnClickListener {
            // If the key is empty, for example when no arguments were passed, no result is sent
            // and the sheet is just dismissed.
            if (viewModel.resultKey.isNotEmpty()) setFragmentResult(viewModel.resultKey, Bundle())
            dismiss()
        }
        binding.bgRemovalCancelButton.setOnClickListener {
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KTP.openRootScope()
            .openSubScope(BgRemovalFragment::class) {
                // Binds this instance as Fragment inside the subscope before inject(this) runs, so
                // objects resolved there can receive it.
                it.installModules(module { bind(Fragment::class).toInstance(this@BgRemovalFragment) })
            }
            .inject(this)
        setStyle(STYLE_NORMAL, R.style.Jalroren_RoundExpandedBottomSheetDialog)
    }

    override fun onDestroy() {
        // Closes the scope opened in onCreate so its bindings do not outlive the fragment.
        KTP.closeScope(BgRemovalFragment::class)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // If the parent is not a ViewGroup, the sheet keeps its default size and state.
        val sheet = requireView().parent as? ViewGroup ?: return
        sheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        sheet.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object {
        private const val RESULT_KEY = "removeBackgroundRequestOnCrop"
    }
}
