/*
 * Jackson model for a notification tagged "scheduleOrderAcceptedByOwner". Its constructor reads
 * snake_case keys and passes the shared fields to the Notification base with a fixed type. It
 * keeps title and message as its own serialized properties. toMP turns it into a
 * ScheduledOrderNotification.SOAcceptedByOwner.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduledOrderNotification

@JsonTypeName("scheduleOrderAcceptedByOwner")
class SOAcceptedByOwnerNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("priority") priority: Priority,
    @JsonProperty("bundle_uuid") bundleUUID: String,
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
    @JsonProperty("message") @get:JsonProperty("message") val message: String
) : Notification(Notification.Type.SCHEDULE_ORDER_ACCEPTED_BY_OWNER, sentTs, serviceName, expiryTs, priority, bundleUUID) {

    fun toMP(): ScheduledOrderNotification.SOAcceptedByOwner {
        // Only the name of the inherited type value is carried across, so title, message and the
        // timing fields are dropped in the converted object.
        return ScheduledOrderNotification.SOAcceptedByOwner(this.type.name)
    }

    companion object {
        const val SIZE: Int = 8
    }
}
