/*
 * Models a fare amount that is either one fixed number or a min–max range, chosen by the JSON
 * "type" field.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * For example, {"type":"range","min_value":120.0,"max_value":150.0} binds to Range(120.0, 150.0),
 * and {"type":"fixed","value":80.0} binds to Fixed(80.0).
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "fixed", value = FareValue.Fixed::class),
    JsonSubTypes.Type(name = "range", value = FareValue.Range::class)
)
/**
 * Sealed, so a when over Fixed and Range is exhaustive.
 */
sealed class FareValue {

    @JsonTypeName("fixed")
    data class Fixed @JsonCreator constructor(
        @JsonProperty("value")
        val value: Double
    ) : FareValue()

    @JsonTypeName("range")
    data class Range @JsonCreator constructor(
        @JsonProperty("min_value")
        val minValue: Double,
        @JsonProperty("max_value")
        val maxValue: Double
    ) : FareValue()
}
