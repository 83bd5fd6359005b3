/*
 * Models a cancelScheduleOrder notification: the timing fields and the optional priority go to the
 * Notification base, while the message is kept here and later converted by toMP into the shared
 * ScheduledOrderNotification type.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduledOrderNotification

@JsonTypeName("cancelScheduleOrder")
class CancelScheduleOrderNotification @JsonCreator constructor(@JsonProperty("sent_ts") sentTs: Long, @JsonProperty("service_name") serviceName:
String?, @JsonProperty("expiry_ts") expiryTs: Long, @JsonProperty("message") message: String,
@JsonProperty("priority") priority: Priority?)
    : Notification(Notification.Type.CANCEL_SCHEDULE_ORDER_NOTIFICATION, sentTs, serviceName, expiryTs,priority){


    companion object {}
    @get:JsonProperty("message")
    val message = message

    /**
     * Builds the CancelScheduleOrder value from type.name, inherited from the Notification base,
     * plus the message.
     */
    fun toMP() = ScheduledOrderNotification.CancelScheduleOrder(type.name,message)
}
