package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.usecases.communication.Priority

/**
 * "diagnoseTestOrder" is the type id this class is bound to. bundle_uuid is passed to the base as
 * orderBundleUUID, and priority may be null.
 */
@JsonTypeName(value = "diagnoseTestOrder")
class DiagnoseTestOrderNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("message") message: String,
    @JsonProperty("title") title: String,
    @JsonProperty("order_id") orderID: String,
    @JsonProperty("priority") priority: Priority?,
    @JsonProperty("bundle_uuid") bundleUUID: String
) : OrderNotification(
    type = Notification.Type.DIAGNOSE_TEST_ORDER,
    sentTs = sentTs,
    serviceName = serviceName,
    expiryTs = expiryTs,
    orderId = orderID,
    priority = priority,
    orderBundleUUID = bundleUUID
) {

    /**
     * Written back under their keys, as in ForceResetMQTTNotification: a push handed to a restarted
     * activity as a string is read again through the constructor, which needs both.
     */
    @get:JsonProperty("message")
    val message = message

    @get:JsonProperty("title")
    val title = title

    companion object {}

    /**
     * This is the same value that was passed to the base as orderId.
     */
    private val orderID = orderID
}
