/*
 * Describes a branding offer as Jackson maps it to and from snake_case keys. It covers the fee,
 * the snapshot link, the required documents, the branding locations, an alternate contact number
 * and the branding type.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No field is nullable, so a null or missing value for an object field such as documents,
 * snapshot_url or branding_type makes construction fail. An empty documents or locations list is
 * accepted.
 */
data class TalbeRaConfigAM @JsonCreator constructor(
  @JsonProperty("id")
  @get:JsonProperty("id")
  val id: Int,

  @JsonProperty("fee")
  @get:JsonProperty("fee")
  val fee: Int,

  @JsonProperty("snapshot_url")
  @get:JsonProperty("snapshot_url")
  val snapshotUrl: String,

  @JsonProperty("documents")
  @get:JsonProperty("documents")
  val documents: List<RequiredDocumentAM>,

  @JsonProperty("locations")
  @get:JsonProperty("locations")
  val locations: List<BrandingLocationAM>,

  @JsonProperty("alternate_contact_no")
  @get:JsonProperty("alternate_contact_no")
  val alternateContactNo: String,

  @JsonProperty("branding_type")
  @get:JsonProperty("branding_type")
  val brandingType: BrandingType
)
