/*
 * Describes a required document by id, name and shortName with a nested TipAM, all non-null and
 * read through the annotated constructor.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class RequiredDocumentAM @JsonCreator constructor(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("short_name")
    val shortName: String,
    @JsonProperty("tip")
    val tip: TipAM
)
