package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models

import androidx.annotation.Keep

@Keep
@Suppress("UNUSED")
data class AllImageType(
    /**
     * type description
     */
    private val description: String = "",
    /**
     * type small icon
     */
    private val icon: String = "",
    /**
     * type id
     */
    private val id: Int = 0,
    /**
     * type title
     */
    private val title: String = ""
)
