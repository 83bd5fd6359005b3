/*
 * Jackson model for a notification read under the "general" type name. sent_ts, service_name,
 * expiry_ts and priority go to the Notification base with type GENERAL_NOTIFICATION. Service name
 * and priority may be null. Message and title are stored here and written back under the same
 * keys.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority

@JsonTypeName("general")
class GeneralNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String?,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("message") @get:JsonProperty("message") val message: String,
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
    @JsonProperty("priority") priority: Priority?
) : Notification(Notification.Type.GENERAL_NOTIFICATION, sentTs, serviceName, expiryTs, priority) {
    companion object {
        const val DEFAULT_VALUE = 8
    }
}
