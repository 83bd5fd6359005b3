/*
 * A notification of type FORCE_RESET_MQTT that carries a message and title on top of the sent and
 * expiry times, the optional service name and the priority kept by Notification.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority

/**
 * Its JSON type name is "general", which is set separately from the FORCE_RESET_MQTT type.
 */
@JsonTypeName("general")
class ForceResetMQTTNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String?,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("message") message: String,
    @JsonProperty("title") title: String,
    @JsonProperty("priority") priority: Priority?
) : Notification(
    Notification.Type.FORCE_RESET_MQTT,
    sentTs, serviceName, expiryTs, priority
) {

    @get:JsonProperty("message")
    val message = message

    @get:JsonProperty("title")
    val title = title
    companion object
}
