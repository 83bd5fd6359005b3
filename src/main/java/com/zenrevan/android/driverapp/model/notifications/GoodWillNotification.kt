/*
 * Jackson model read under the "goodwill" type name and passed to the Notification base as
 * GOOD_WILL_NOTIFICATION. Unlike the general notification, it passes no priority and requires a
 * non-null service name. Message and title are stored here and written back under the same keys.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("goodwill")
class GoodWillNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("message") @get:JsonProperty("message") val message: String,
    @JsonProperty("title") @get:JsonProperty("title") val title: String
) : Notification(Notification.Type.GOOD_WILL_NOTIFICATION, sentTs, serviceName, expiryTs) {
    companion object {
        const val DEFAULT_VALUE = 8
    }
}
