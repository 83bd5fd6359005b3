package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The customer's contact on an offered order; the name may be absent.
 */
data class Contact @JsonCreator constructor(
    @JsonProperty("name") val name: String?,
    @JsonProperty("mobile") val mobile: String
)
