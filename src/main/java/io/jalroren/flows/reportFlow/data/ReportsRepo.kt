/*
 * Repository for the report flow. It loads report categories from IReportEndPoint and maps them
 * with UiApiReport.toUiReports against the allowed categories and the target category. It also
 * submits outfit and product reports, wrapping the chosen category id in a ReportReason.
 */
package io.jalroren.flows.reportFlow.data

import android.content.Context
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.flows.reportFlow.data.models.Report
import io.jalroren.flows.reportFlow.data.models.ReportReason
import io.jalroren.flows.reportFlow.data.models.UiApiReport
import io.jalroren.flows.reportFlow.data.models.UiReport
import toothpick.InjectConstructor

@InjectConstructor
class ReportsRepo(
    private val endpoints: IReportEndPoint,
    private val context: Context,
) {
    suspend fun getReports(allowedProductCategories: List<UiReport>, targetCategory: Int): List<Report> {
        val response = endpoints.getReports()
        // A failed response, or a null body, is mapped as an empty server list rather than raising
        // an error, so callers still get the mapped result.
        return if (response.isSuccessful) {
            UiApiReport.toUiReports(
                response.body().orEmpty(),
                allowedProductCategories,
                targetCategory
            )
        } else {
            UiApiReport.toUiReports(
                emptyList(),
                allowedProductCategories,
                targetCategory
            )
        }
    }

    suspend fun sendReportForOutfit(outfitId: Int, categoryId: Int): Boolean {
        val reason = ReportReason(categoryId)
        val response = endpoints.sendOutfitReport(outfitId, reason)
        // checkAndThrowIfNeed gets the response before the success flag is returned; if it does
        // not throw, the method returns isSuccessful.
        response.checkAndThrowIfNeed(context, true)
        return response.isSuccessful
    }

    suspend fun sendReportForProduct(productId: Int, categoryId: Int): Boolean {
        val reason = ReportReason(categoryId)
        val response = endpoints.sendProductReport(productId, reason)
        response.checkAndThrowIfNeed(context, true)
        return response.isSuccessful
    }
}
