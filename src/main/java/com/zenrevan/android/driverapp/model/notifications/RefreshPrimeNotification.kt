/*
 * Models the refreshPrime notification. Jackson fills the sent time, service and expiry, and the
 * superclass gets type PRIME_REFRESH with no priority passed.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("refreshPrime")
data class RefreshPrimeNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") private val sentTimestamp: Long,
    @JsonProperty("service_name") private val service: String,
    @JsonProperty("expiry_ts") private val expiryTimestamp: Long
) : Notification(
    Type.PRIME_REFRESH,
    sentTimestamp,
    service,
    expiryTimestamp
)
