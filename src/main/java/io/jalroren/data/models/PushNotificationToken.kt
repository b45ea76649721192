/*
 * Carries one push-notification registration that Gson maps from snake_case JSON keys. Every
 * property is nullable, so any key missing from the JSON stays null.
 */
package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

data class PushNotificationToken (
	@SerializedName("registration_id") 	val registrationId: String? = null,
	@SerializedName("cloud_message_type") val cloudMessageType: Any? = null,
	@SerializedName("active") 				  val active: Boolean? = null,
	@SerializedName("application_id") 	  val applicationId: String? = null,
	@SerializedName("device_id") 		  	  val deviceId: Any? = null,
	@SerializedName("name") 				val name: String? = null
)
