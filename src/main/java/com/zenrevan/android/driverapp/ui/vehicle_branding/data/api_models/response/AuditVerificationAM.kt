/*
 * Pairs an audit verification's id and status with its document entries; an empty actual_documents
 * array simply yields an empty list.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AuditVerificationAM @JsonCreator constructor(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("status")
    val status: BrandingAuditVerificationStatus,
    @JsonProperty("actual_documents")
    val actualDocuments: List<ActualDocumentAM>
)
