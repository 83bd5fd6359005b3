/*
 * Stop kinds whose JSON text is parsed by LocationTypeDeserializer.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = LocationTypeDeserializer::class)
enum class LocationType {
    PICKUP,
    WAYPOINT,
    DROP
}
