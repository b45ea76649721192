/*
 * Shows a rounded bottom sheet that offers the remove-background feature. The accept button closes
 * the sheet and posts an empty fragment result under a fixed request key. Cancel only closes it.
 * Each time the sheet starts, it is made to wrap its content and open fully expanded.
 */
package io.jalroren.flows.canvasFlow.accesRemoveBgFeaturePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.jalroren.R
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentAceessFeatureRemoveBgBinding

class AccessFeatureRemoveBgFragment : BottomSheetDialogFragment() {

    private var binding: FragmentAceessFeatureRemoveBgBinding by valueHolder()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAceessFeatureRemoveBgBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.accessFeatureButton.setOnClickListener {
            dismiss()
            // This runs after dismiss is requested. Listeners registered for this key on the same
            // fragment manager receive the empty bundle.
            setFragmentResult("io.jalroren.flows.canvasFlow.CanvasFragment.subscribeRequest", Bundle())
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.Jalroren_RoundExpandedBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is this view's parent. If it is not a ViewGroup, the resizing and
        // expanding are skipped.
        val sheet = requireView().parent as? ViewGroup ?: return
        sheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        sheet.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
