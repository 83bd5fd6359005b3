/*
 * Models the routing notification. Jackson builds it when the type name is routing, and the
 * superclass type is fixed to ROUTING with no priority passed. The locations field is decoded into
 * PlacesApiModel and written back under the same key.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.driverapp.mvp.partner_routing.data.PlacesApiModel

@JsonTypeName("routing")
class RoutingNotification @JsonCreator constructor(
    @JsonProperty("sent_ts") sentTs: Long,
    @JsonProperty("service_name") serviceName: String,
    @JsonProperty("expiry_ts") expiryTs: Long,
    @JsonProperty("locations") @get:JsonProperty("locations") val locations: PlacesApiModel
) : Notification(
    Type.ROUTING,
    sentTs,
    serviceName,
    expiryTs
) {

    companion object RoutingCompanion
}
