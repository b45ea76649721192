/*
 * Shows an info snackbar confirming a report once the report flow returns a positive result under
 * the report key.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.base.views.BaseFragment
import android.os.Bundle
import io.jalroren.R

internal class OutfitFragmentReportResult(
    private val fragment: OutfitFragment
): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == fragment.viewModel.reportResultKey) {
            // The flag is read by its full string key and defaults to false, so a missing entry
            // shows nothing.
            if (result.getBoolean("io.jalroren.flows.reportFlow.ReportsParentFragment.reportResult", false)) {
                BaseFragment.makeInfoSackBar(fragment,
                    fragment.requireContext().getString(
                        R.string.outfit_fragment_report_susses_event
                    )
                )
            }
        }
    }
}
