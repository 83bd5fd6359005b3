/*
 * Jackson model tagged "wrappedLocal" that holds another Notification and serializes it under
 * wrapped_notification. Its own sent, service and expiry values are kept in the base class.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("wrappedLocal")
class WrappedLocalNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("wrapped_notification") @get:JsonProperty("wrapped_notification") val notification: Notification
) : Notification(Notification.Type.WRAPPED_LOCAL_NOTIFICATION, sentTs, serviceName, expiryTs) {
    /**
     * Copies the inner notification's sent time, service name and expiry into the wrapper, so
     * outer and inner report the same timing.
     */
    constructor(notification: Notification) : this(
        notification.sentTs, notification.serviceName, notification.expiryTs, notification
    )

    companion object {
        const val SIZE: Int = 8
    }
}
