/*
 * Gson model for upload form fields; every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package io.jalroren.flows.canvasFlow.data.models.preview

import com.google.gson.annotations.SerializedName

/**
 * SerializedName keeps the exact JSON keys, including hyphenated ones like Content-Type that
 * cannot be Kotlin names.
 */
data class Fields(
    @SerializedName("AWSAccessKeyId")
    val aWSAccessKeyId: String? = null,
    @SerializedName("acl")
    val acl: String? = null,
    @SerializedName("Content-Type")
    val contentType: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("policy")
    val policy: String? = null,
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("x-amz-storage-class")
    val xAmzStorageClass: String? = null
) {
    companion object
}
