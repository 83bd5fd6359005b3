package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority

/**
 * Subclasses supply the type. priority may be null and orderBundleUUID defaults to null. orderId is
 * written as order_id.
 */
@JsonTypeName("order")
abstract class OrderNotification(
    type: Type,
    sentTs: Long,
    serviceName: String,
    expiryTs: Long,
    @get:JsonProperty("order_id") val orderId: String,
    priority: Priority?,
    orderBundleUUID: String? = null
) : Notification(type, sentTs, serviceName, expiryTs, priority, orderBundleUUID) {
    companion object OrderCompanion
}
