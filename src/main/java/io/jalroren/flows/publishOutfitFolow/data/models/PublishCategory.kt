/*
 * Gson-mapped category whose JSON key childrens fills children, a nullable list of ChildCategory;
 * all fields default to null.
 */
package io.jalroren.flows.publishOutfitFolow.data.models

import com.google.gson.annotations.SerializedName

data class PublishCategory (

    @SerializedName("childrens") val children : List<ChildCategory>? = null,
    @SerializedName("id") val id : Int? = null,
    @SerializedName("title") val title : String? = null

)
