/*
 * Holds one document entry of an audit verification, built by Jackson through the annotated
 * constructor; only rejectionReason may be null.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.driverapp.mvp.document.data.S3ImageApiModel

data class ActualDocumentAM @JsonCreator constructor(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("document_id")
    val requiredDocumentId: Int,
    @JsonProperty("s3_image")
    val s3Image: S3ImageApiModel,
    @JsonProperty("status")
    val status: ActualBrandingDocumentStatus,
    @JsonProperty("rejection_reason")
    val rejectionReason: String?
)
