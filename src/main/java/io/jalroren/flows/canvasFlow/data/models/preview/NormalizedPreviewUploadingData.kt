/*
 * Non-null counterpart of PreviewUploadingData, holding normalized fields and the upload URL.
 */
package io.jalroren.flows.canvasFlow.data.models.preview

data class NormalizedPreviewUploadingData(
    val fields: NormalizedFields = NormalizedFields(),
    val url: String = ""
)
