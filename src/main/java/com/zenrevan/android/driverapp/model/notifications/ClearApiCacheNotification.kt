package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Read under the "clearApiCache" type name. clearCache and its apiList may both be absent.
 */
@JsonTypeName("clearApiCache")
class ClearApiCacheNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String?,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("clear_cache") @get:JsonProperty("clear_cache") val clearCache: ClearCache?
) : Notification(Notification.Type.CLEAR_API_CACHE, sentTs, serviceName, expiryTs) {

    data class ClearCache @JsonCreator constructor(
        @JsonProperty("api_list") @get:JsonProperty("api_list") val apiList: List<String>?
    )
}
