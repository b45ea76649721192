/*
 * Holds one page of status descriptions with its count and next and previous values.
 */
package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

data class StatusesPage (

	val count    : Int    = 0,
	val next     : String = "",
	val previous : Any? = Any(),
	@SerializedName("results") 	val results  : List<StatusDescription> = listOf()
)
