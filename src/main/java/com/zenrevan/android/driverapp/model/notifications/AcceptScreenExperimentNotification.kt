/*
 * Carries a NEW_ORDER_EXPERIMENT notification: the three constructor values go to the Notification
 * base and are also kept here as properties.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonProperty

class AcceptScreenExperimentNotification(@JsonProperty("sent_ts") sentTimestamp: Long, @JsonProperty("service_name")
    service: String?, @JsonProperty("expiry_ts") expiryTimestamp: Long) : Notification(Notification.Type.NEW_ORDER_EXPERIMENT,
        sentTimestamp, service, expiryTimestamp){

    /**
     * Getter annotations make serialization use the same JSON names the constructor reads.
     */
    @get:JsonProperty("expiry_ts")
    val expiryTimestamp: Long = expiryTimestamp
    @get:JsonProperty("sent_ts")
    val sentTimestamp: Long = sentTimestamp
    @get:JsonProperty("service_name")
    val service: String? = service

}
