/*
 * Describes one branding audit with start and end Joda DateTime values and a status, read by
 * Jackson; auditVerification stays null when the payload carries none.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class BrandingAuditAM @JsonCreator constructor(
    @JsonProperty("uuid")
    val id: String,
    @JsonProperty("start_date")
    val startDate: DateTime,
    @JsonProperty("end_date")
    val endDate: DateTime,
    @JsonProperty("status")
    val status: BrandingAuditStatus,
    @JsonProperty("audit_verification")
    val auditVerification: AuditVerificationAM?
)
