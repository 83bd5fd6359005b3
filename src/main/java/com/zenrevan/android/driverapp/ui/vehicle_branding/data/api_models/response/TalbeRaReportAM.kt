/*
 * Bundles a vehicle's branding state into one response. It holds the config now in force plus the
 * open request, the current branding, the latest audit and the current blacklisting.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only currentBrandingConfig is required. Each other field may be null, so callers must handle a
 * vehicle with no open request, no current branding, no audit or no blacklisting.
 */
data class TalbeRaReportAM @JsonCreator constructor(
  @JsonProperty("current_branding_config")
  @get:JsonProperty("current_branding_config")
  val currentBrandingConfig: TalbeRaConfigAM,

  @JsonProperty("open_branding_request")
  @get:JsonProperty("open_branding_request")
  val openBrandingRequest: TalbeRaRequestAM?,

  @JsonProperty("current_vehicle_branding")
  @get:JsonProperty("current_vehicle_branding")
  val currentTalbeRa: TalbeRaAM?,

  @JsonProperty("latest_audit")
  @get:JsonProperty("latest_audit")
  val latestAudit: BrandingAuditAM?,

  @JsonProperty("current_blacklisting")
  @get:JsonProperty("current_blacklisting")
  val currentBlacklisting: BlacklistingAM?
)
