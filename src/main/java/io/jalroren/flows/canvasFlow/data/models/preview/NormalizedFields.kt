/*
 * Non-null counterpart of Fields, where an empty string takes the place of each missing value.
 */
package io.jalroren.flows.canvasFlow.data.models.preview

data class NormalizedFields(
    val aWSAccessKeyId: String = "",
    val acl: String = "",
    val contentType: String = "",
    val key: String = "",
    val policy: String = "",
    val signature: String = "",
    val xAmzStorageClass: String = ""
)
