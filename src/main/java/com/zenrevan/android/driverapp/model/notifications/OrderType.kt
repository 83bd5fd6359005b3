/*
 * Order types read by OrderTypeDeserializer, so the JSON text must match these mixed-case names
 * exactly.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = OrderTypeDeserializer::class)
enum class OrderType {
    Spot,
    Fixed,
    Dummy,
    FixedDummy
}
