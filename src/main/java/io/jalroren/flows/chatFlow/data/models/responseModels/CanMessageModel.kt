/*
 * Holds one user's messaging permission parsed by Gson, and collects the usernames whose
 * permission is false from a list of such entries.
 */
package io.jalroren.flows.chatFlow.data.models.responseModels

import com.google.gson.annotations.SerializedName

data class CanMessageModel(
    @SerializedName("can_message") val canMessage: Boolean? = null,
    @SerializedName("username") val username:String? = null
){
    companion object{
        // Usernames of entries that explicitly disallow messaging
        public fun getUsersWhoBlockMe(list: List<CanMessageModel>):List<String>{
            val result = ArrayList<String>()
            list.forEach {
                // Entries with a null canMessage or a null username are skipped, and the input
                // order and any duplicates are kept.
                if (it.canMessage == false && it.username != null){
                    result.add(it.username)
                }
            }
            return result
        }
    }
}
