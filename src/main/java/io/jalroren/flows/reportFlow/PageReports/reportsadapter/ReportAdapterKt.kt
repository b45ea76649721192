/*
 * Renders report rows into the shared ItemReportBinding layout through two adapter delegates, one
 * for UiApiReport and one for UiReport, which can sit together in one list of Any. Each sends taps
 * on the whole row to its callback.
 */
package io.jalroren.flows.reportFlow.PageReports.reportsadapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.databinding.ItemReportBinding
import io.jalroren.flows.reportFlow.data.models.UiApiReport
import io.jalroren.flows.reportFlow.data.models.UiReport

fun apiReportDelegate(onReportClicked: (UiApiReport) -> Unit) = adapterDelegateViewBinding<UiApiReport, Any, ItemReportBinding>(
    {layoutInflater, root -> ItemReportBinding.inflate(layoutInflater, root)}
){
    bind {
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener { onReportClicked(item) }
        binding.titleReport.text = item.title
    }
}

fun reportDelegate(onReportClicked: (UiReport) -> Unit) = adapterDelegateViewBinding<UiReport, Any, ItemReportBinding>(
    {layoutInflater, root -> ItemReportBinding.inflate(layoutInflater, root)}
){
    bind {
        binding.root.setOnClickListener { onReportClicked(item) }
        // Unlike the API delegate, the title comes from a string resource resolved through the
        // row's context.
        binding.titleReport.text = itemView.context.getString(item.titleStringRes)
    }
}
