/*
 * Jackson model whose notification type is NEW_CHAINED_ORDER. Besides the values handed to
 * OrderNotification, it keeps dryRun and flowType as raw strings, plus acceptOrderDetails, which
 * may be null. The snake_case naming strategy agrees with the explicit keys.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming
import com.zenrevan.android.driverapp.usecases.communication.Priority

/**
 * Read under the "newMideTia" type name; orderId, priority and bundleUUID go to
 * OrderNotification instead of being stored here.
 */
@JsonTypeName("newMideTia")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
class NewMideTiaNotification(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("order_id") orderId: String,
    @JsonProperty("priority") priority: Priority?,
    @JsonProperty("bundle_uuid") bundleUUID: String?,
    @JsonProperty("dry_run") val dryRun: String,
    @JsonProperty("accept_order_details") val acceptOrderDetails: AcceptOrderDetails?,
    @JsonProperty("flow_type") val flowType: String
) : OrderNotification(
    Notification.Type.NEW_CHAINED_ORDER, sentTs, serviceName, expiryTs, orderId, priority, bundleUUID
) {
    companion object {
        const val DEFAULT_VALUE = 8

    }

    /**
     * The result is true only when NewOrderNotification.ScreenFlowType.fromValue maps flowType to
     * NEW_SCREEN_NOTIF. Every other result of fromValue gives false.
     */
    fun isNewScreenFlow(): Boolean {
        return NewOrderNotification.ScreenFlowType.fromValue(flowType) ==
            NewOrderNotification.ScreenFlowType.NEW_SCREEN_NOTIF
    }
}
