/*
 * Wraps a recipient list that is serialized under the "to" key and is empty when none is given.
 */
package io.jalroren.flows.chatFlow.data.models.requestModels

import com.google.gson.annotations.SerializedName

data class UsersList(
    @SerializedName("to")
    val toUsers: List<String> = emptyList(),
) {
    companion object
}
