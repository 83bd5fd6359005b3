package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Read under the "missedSelviNia" type name; title and message come from, and are written back
 * as, display_title and display_message.
 */
@JsonTypeName("missedSelviNia")
class MissedSelviNiaNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("display_title") @get:JsonProperty("display_title") val title: String,
    @JsonProperty("display_message") @get:JsonProperty("display_message") val message: String
) : Notification(Notification.Type.MISSED_FRAUD_ORDER, sentTs, serviceName, expiryTs) {
    companion object {
        const val DEFAULT_VALUE = 8

    }
}
