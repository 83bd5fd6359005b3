/*
 * Serializable record of a cancelled order's ID and its expiry timestamp in milliseconds, with
 * snake_case JSON keys.
 */
package com.zenrevan.android.driverapp.trackers.state.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelledOrderInfo(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("order_expiry_ts_in_millis")
    val orderExpiryTsInMillis: Long
)
