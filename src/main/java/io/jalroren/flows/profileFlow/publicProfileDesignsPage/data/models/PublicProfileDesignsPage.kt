/*
 * Holds one page of a paged designs response, with the design list read from the results key.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.models

import com.google.gson.annotations.SerializedName

data class PublicProfileDesignsPage(
    val count: Int = 0,
    val next: String = "",
    val previous: String? = null,
    @SerializedName("results")
    val designs: List<PublicProfileDesign> = listOf()
)
