/*
 * Holds a location request that Jackson reads from the JSON keys retry_time, channel_uuid and
 * order_id. The getters use the same keys when it is written back to JSON.
 */
package com.zenrevan.android.driverapp.locationTracking

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.Duration

data class LocationRequest @JsonCreator constructor(
    @JsonProperty(expiryTimeSecondsField) @get:JsonProperty(expiryTimeSecondsField) val expiryTimeMillis: Long,
    @JsonProperty(channelUUIDField) @get:JsonProperty(channelUUIDField) val channelUUID: String,
    @JsonProperty(orderIdField) @get:JsonProperty(orderIdField) val orderId: String
) {
    /**
     * Rebuilt on each access, so 30000 gives a 30-second Duration.
     */
    val expiryTimeDuration: Duration
        get() = Duration.millis(expiryTimeMillis)

    companion object {
        private const val expiryTimeSecondsField = "retry_time"
        private const val channelUUIDField = "channel_uuid"
        private const val orderIdField = "order_id"
    }
}
