/*
 * Request body that Jackson builds and writes from the list of documents submitted in one
 * verification attempt.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class VerificationAttemptApiModel @JsonCreator constructor(
  @JsonProperty("documents") @get:JsonProperty("documents") val documents: List<VerificationAttemptDocumentApiModel>
)
