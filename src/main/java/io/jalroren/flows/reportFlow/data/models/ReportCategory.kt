/*
 * Raw report category from the API, with every field nullable; toUiReports fills in defaults.
 */
package io.jalroren.flows.reportFlow.data.models

data class ReportCategory(
    val description: String? = null,
    val id: Int? = null,
    val order: Int? = null,
    val qualityScore: Int? = null,
    val title: String? = null,
    val visible: Boolean? = null
)
