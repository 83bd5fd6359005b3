/*
 * Describes a branding location with locality, address, pocMobileNo and a nested GeoCoordinateAM;
 * every field is non-null, so a payload lacking any of them fails to construct.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BrandingLocationAM @JsonCreator constructor(
    @JsonProperty("locality")
    val locality: String,
    @JsonProperty("address")
    val address: String,
    @JsonProperty("poc_mob_no")
    val pocMobileNo: String,
    @JsonProperty("coordinate")
    val geoCoordinate: GeoCoordinateAM
)
