/*
 * Models the schedule-order notification. Jackson builds it through the annotated constructor when
 * the type name is newScheduleOrder. Sent time, service, expiry and priority go up to Notification
 * with the type fixed to SCHEDULE_ORDER_NOTIFICATION. Only message is kept here as a property, and
 * it is written back under the message key.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduledOrderNotification

@JsonTypeName("newScheduleOrder")
class NewScheduleOrderNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("message") @get:JsonProperty("message") val message: String,
    @JsonProperty("priority") priority: Priority
) : Notification(
    Type.SCHEDULE_ORDER_NOTIFICATION,
    sentTs,
    serviceName,
    expiryTs,
    priority
) {
    /**
     * Passes just type.name of the fixed type, so the message and timestamps do not reach the
     * shared model.
     */
    fun toMP(): ScheduledOrderNotification.NewScheduleOrder = ScheduledOrderNotification.NewScheduleOrder(type.name)

    companion object ScheduleOrderCompanion
}
