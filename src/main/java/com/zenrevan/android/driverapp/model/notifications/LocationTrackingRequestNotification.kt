package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.locationTracking.LocationRequest

/**
 * Read under the "locationTrackingRequest" type name. The request and the analytics flag are
 * handed together to the location request consumer.
 */
@JsonTypeName("locationTrackingRequest")
class LocationTrackingRequestNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String?,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("location_request") @get:JsonProperty("location_request") val locationRequest: LocationRequest,
    @JsonProperty("is_analytics_enabled") @get:JsonProperty("is_analytics_enabled") val isAnalyticsEnabled: Boolean
) : Notification(Notification.Type.LOCATION_TRACKING_REQUEST, sentTs, serviceName, expiryTs)
