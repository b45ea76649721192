/*
 * Gson model pairing an upload URL with its form fields, plus a companion extension that turns it
 * into the null-free NormalizedPreviewUploadingData.
 */
package io.jalroren.flows.canvasFlow.data.models.preview

import com.google.gson.annotations.SerializedName

data class PreviewUploadingData(
    @SerializedName("fields")
    val fields: Fields? = null,
    @SerializedName("url")
    val url: String? = null
) {
    companion object {
        /**
         * Declared inside the companion, so call sites need it in scope, for example through an
         * import from the companion. A null fields object yields all-empty NormalizedFields;
         * otherwise each null value becomes an empty string on its own, so JSON holding only key
         * gives key filled and the other six empty.
         */
        fun PreviewUploadingData.toNormalizedPreviewUploadingData(): NormalizedPreviewUploadingData {
            return NormalizedPreviewUploadingData(
                fields = this.fields?.let { fields ->
                    NormalizedFields(
                        aWSAccessKeyId = fields.aWSAccessKeyId.orEmpty(),
                        acl = fields.acl.orEmpty(),
                        contentType = fields.contentType.orEmpty(),
                        key = fields.key.orEmpty(),
                        policy = fields.policy.orEmpty(),
                        signature = fields.signature.orEmpty(),
                        xAmzStorageClass = fields.xAmzStorageClass.orEmpty()
                    )
                } ?: NormalizedFields(),
                url = url.orEmpty()
            )
        }
    }
}
