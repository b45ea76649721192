/*
 * Turns API report categories and extra local reports into one ordered list of Report items for a
 * recycler, and makes each API-based item Parcelable. toUiReports sorts the categories by order,
 * fills missing fields with defaults and numbers the extra reports after them. equals, hashCode
 * and the Parcel code all cover the same seven fields, and both recycler compare methods come down
 * to equals.
 */
package io.jalroren.flows.reportFlow.data.models

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class UiApiReport(
    val description: String = "",
    val reason: Int = 0,
    override val order: Int = 0,
    private val qualityScore: Int = 0,
    val title: String = "",
    private val visible: Boolean = true,
    private val itemId: Int = 0
) : Parcelable,
    Report {

    override fun toString(): String {
        return "UiApiReport(description=$description, reason=$reason, order=$order, qualityScore=$qualityScore, title=$title, visible=$visible, itemId=$itemId)"
    }

    override fun describeContents() = 0

    override val uiRecyclerItemId: Long? get() = null

    /**
     * Identity here is full equality, so a report that differs in any field, even its itemId, does
     * not count as the same item.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiApiReport && newItem == this
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiApiReport) return false

        if (description != other.description) return false
        if (reason != other.reason) return false
        if (order != other.order) return false
        if (qualityScore != other.qualityScore) return false
        if (title != other.title) return false
        if (visible != other.visible) return false
        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + reason
        result = 31 * result + order
        result = 31 * result + qualityScore
        result = 31 * result + title.hashCode()
        result = 31 * result + if (visible) 1 else 0
        result = 31 * result + itemId
        return result
    }

    /**
     * The field order must match the reads in CREATOR. Both strings are non-null properties, and
     * the !! reads there depend on that.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeInt(reason)
        out.writeInt(order)
        out.writeInt(qualityScore)
        out.writeString(title)
        out.writeInt(if (visible) 1 else 0)
        out.writeInt(itemId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UiApiReport> = object : Parcelable.Creator<UiApiReport> {
            override fun createFromParcel(pc: Parcel) = UiApiReport(
                pc.readString()!!,
                pc.readInt(),
                pc.readInt(),
                pc.readInt(),
                pc.readString()!!,
                pc.readInt() != 0,
                pc.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<UiApiReport>(size)
        }

        /**
         * Builds the list in two passes, API categories first and then the extra reports, and
         * gives every item the same itemId.
         */
        fun toUiReports(
            apiReports: List<ReportCategory>,
            reportableReports: List<UiReport>,
            itemId: Int
        ): ArrayList<Report> {
            val uiReports = ArrayList<Report>()

            // The sort uses the raw nullable order, so categories with no order come first and
            // then get order 0 in the mapping. A missing id becomes reason 0, and a missing
            // visible becomes true.
            val reports = apiReports.sortedBy { report -> report.order }
                .map { report ->
                    UiApiReport(
                        report.description ?: "",
                        report.id ?: 0,
                        report.order ?: 0,
                        report.qualityScore ?: 0,
                        report.title ?: "",
                        report.visible ?: true,
                        itemId
                    )
                }

            uiReports.addAll(reports)

            // After the sort, the last item has the highest order. Example: API orders 5 and 2
            // sort to 2, 5, so two extra reports get orders 6 and 7. With no API reports, they get
            // orders 0 and 1.
            val apiLastOrder =
                if (uiReports.isEmpty()) null else uiReports[uiReports.size - 1].order

            // Additional reports are numbered after the last API report
            reportableReports.forEachIndexed { index, report ->
                val reportableReport = report.copy(
                    order = (apiLastOrder ?: -1) + 1 + index,
                    itemId = itemId
                )
                uiReports.add(reportableReport)
            }

            return uiReports
        }
    }
}
