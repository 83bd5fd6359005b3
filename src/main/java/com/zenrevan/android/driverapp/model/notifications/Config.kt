package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * How a fare line's details button is shown; the text and colour may be absent.
 */
data class Config @JsonCreator constructor(
    @JsonProperty("show_details_button") val showDetailsButton: Boolean,
    @JsonProperty("details_button_text") val detailsButtonText: String?,
    @JsonProperty("color") val color: String?
)
