/*
 * One document in a verification attempt request, with the required document it answers, the S3
 * image submitted for it and its status.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.driverapp.mvp.document.data.S3ImageApiModel
import com.zenrevan.android.driverapp.mvp.document.domain.DocumentImage

/**
 * The constructor annotations drive reading and the getter annotations drive writing, so both must
 * keep the same JSON key.
 */
data class VerificationAttemptDocumentApiModel @JsonCreator constructor(
  @JsonProperty("document_id") @get:JsonProperty("document_id") val requiredDocumentId: Int,
  @JsonProperty("s3_image") @get:JsonProperty("s3_image") val submittedDocImage: S3ImageApiModel,
  @JsonProperty("status") @get:JsonProperty("status") val status: DocumentImage.Status
)
