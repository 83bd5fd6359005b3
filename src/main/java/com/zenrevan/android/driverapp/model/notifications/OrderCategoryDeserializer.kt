/*
 * Turns a JSON string token into an OrderCategory by looking up the constant name, matching case
 * exactly.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class OrderCategoryDeserializer: JsonDeserializer<OrderCategory>() {
    /**
     * For example, "SPOT" resolves, but "spot" or "Spot" make valueOf throw.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): OrderCategory {
        val text = p.text
        return OrderCategory.valueOf(text) // Could throw an IllegalArgumentException
    }
}
