/*
 * Reads a JSON number into Money by taking it as a double.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import `in`.porter.kmputils.commons.Money
import java.io.IOException

class MoneyJsonDeserializer @JsonCreator constructor() : JsonDeserializer<Money>() {
    @Throws(IOException::class)
    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext
    ): Money {
        // doubleValue fails on non-numeric tokens such as strings. A whole number like 250 becomes
        // 250.0.
        return Money(p.doubleValue)
    }
}
