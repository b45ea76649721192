package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the response returned by the backend for a notification token.
 *
 * @property active Indicates whether the token is active.
 * @property applicationId The ID of the application associated with the token.
 * @property cloudMessageType The type of cloud message of the token.
 * @property dateCreated The date when the token was created.
 * @property deviceId The ID of the device.
 * @property id The ID of the registered token.
 * @property name The name associated with the token.
 * @property registrationId The device registration ID.
 */
data class NotificationTokenResponse(
    @SerializedName("active")
    val active: Boolean? = null,
    
    @SerializedName("application_id")
    val applicationId: Any? = null,
    
    @SerializedName("cloud_message_type")
    val cloudMessageType: String? = null,
    
    @SerializedName("date_created")
    val dateCreated: String? = null,
    
    @SerializedName("device_id")
    val deviceId: Any? = null,
    
    @SerializedName("id")
    val id: Int? = null,
    
    @SerializedName("name")
    val name: Any? = null,
    
    @SerializedName("registration_id")
    val registrationId: String? = null
)
