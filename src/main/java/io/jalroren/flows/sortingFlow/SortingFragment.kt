/*
 * A bottom sheet that lets the user pick a sort order. It pre-checks the radio button for the
 * order passed in its arguments and bolds whichever option is checked. When the user checks a
 * different option, it publishes that order as a fragment result under SORTING_RESULT_KEY and
 * dismisses itself.
 */
package io.jalroren.flows.sortingFlow

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.jalroren.R
import io.jalroren.base.utils.applyTypefaceStyle
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.databinding.FragmentSortingBinding

class SortingFragment: BottomSheetDialogFragment() {

    private var binding: FragmentSortingBinding by valueHolder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSortingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe cast yields null when the argument is missing or of another type, so no button
        // is pre-checked.
        val appliedSortingOrder = arguments?.getSerializable(APPLIED_SORTING_KEY) as? SortingOrder
        appliedSortingOrder?.let {
            when (appliedSortingOrder) {
                SortingOrder.Recommended -> binding.recommended.isChecked = true
                SortingOrder.Trending -> binding.trending.isChecked = true
            }
        }

        // This styles the pre-checked option. The listener is registered after the initial check,
        // so pre-selecting does not emit a result.
        updateRadioButtonTextStyle()
        binding.sortingOrder.setOnCheckedChangeListener { group, checkedId ->
            updateRadioButtonTextStyle()
            // Any other id, such as the -1 a radio group reports when cleared, dismisses the sheet
            // without setting a result.
            val newOrder = when (checkedId) {
                R.id.recommended -> SortingOrder.Recommended
                R.id.trending -> SortingOrder.Trending
                else -> {
                    dismiss()
                    return@setOnCheckedChangeListener
                }
            }

            // The enum goes into the bundle as a Serializable, under the same key the arguments
            // use.
            val result = bundleOf(APPLIED_SORTING_KEY to newOrder)
            setFragmentResult(SORTING_RESULT_KEY, result)

            dismiss() // the job is done
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Jalroren_RoundExpandedBottomSheetDialogSorting)
    }

    /**
     * Both buttons are restyled so the previously checked one returns to normal weight.
     */
    fun updateRadioButtonTextStyle() {
        binding.recommended.text = binding.recommended.text.applyTypefaceStyle(
            if (binding.recommended.isChecked) Typeface.BOLD else Typeface.NORMAL
        )
        binding.trending.text = binding.trending.text.applyTypefaceStyle(
            if (binding.trending.isChecked) Typeface.BOLD else Typeface.NORMAL
        )
    }

    companion object {
        const val SORTING_RESULT_KEY = "io.jalroren.flows.sortingFlow.SortingFragment.sorting"
        private const val APPLIED_SORTING_KEY = "io.jalroren.flows.sortingFlow.SortingFragment.appliedSorting"

        enum class SortingOrder {
            Recommended, Trending
        }
    }
}
