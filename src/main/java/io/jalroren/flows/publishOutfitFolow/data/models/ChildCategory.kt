/*
 * Gson-mapped child category with optional id and title, both null when absent.
 */
package io.jalroren.flows.publishOutfitFolow.data.models

import com.google.gson.annotations.SerializedName

data class ChildCategory (

    @SerializedName("id") val id : Int? = null,
    @SerializedName("title") val title : String? = null

)
