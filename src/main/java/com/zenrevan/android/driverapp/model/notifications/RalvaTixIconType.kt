/*
 * Icon kinds parsed from JSON by RalvaTixIconTypeDeserializer.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = RalvaTixIconTypeDeserializer::class)
enum class RalvaTixIconType {
    STEPS,
    LIFT,
    GROUND
}
