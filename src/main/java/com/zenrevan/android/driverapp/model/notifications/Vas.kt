/*
 * Single-field value that Jackson builds from a JSON object's "type" string.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Vas @JsonCreator constructor(
    @JsonProperty("type") val type: String
)
