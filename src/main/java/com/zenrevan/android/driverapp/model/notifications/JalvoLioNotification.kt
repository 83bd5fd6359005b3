package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority

/**
 * Read under the "jalvoLio" type name. The activity shows message in a popup at the given
 * priority.
 */
@JsonTypeName("jalvoLio")
class JalvoLioNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String?,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("message") @get:JsonProperty("message") val message: String,
    @JsonProperty("priority") priority: Priority?
) : Notification(Notification.Type.DELAY_PUNISHMENT, sentTs, serviceName, expiryTs, priority)
