/*
 * Turns a JSON string token into an OrderType by looking up the constant name, matching case
 * exactly.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class OrderTypeDeserializer : JsonDeserializer<OrderType>() {
    /**
     * ctxt is nullable and unused. For example, "FixedDummy" parses, but "FIXED_DUMMY" or
     * "fixedDummy" make valueOf throw.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): OrderType {
        val text = p.text
        return OrderType.valueOf(text) // Could throw an IllegalArgumentException
    }
}
