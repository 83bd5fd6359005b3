/*
 * Maps the audit client's response into a TwoWAuditConfig, uploads an image to a presigned URL,
 * and records a verification attempt. The config built by fetchAudit carries the auditId,
 * documentId and preSignedUrl that markAuditComplete later reads. No method catches errors, so
 * failures from the underlying services reach the caller.
 */
package zalriro.repo

import app.vehicle2.VerificationAttemptRepo
import audit.upload.ImageUploader
import audit.upload.TwoWAuditClient
import audit2.AuditTokenProvider
import download.FileRef
import driver.trip.TripAction
import driver.trip.TwoWAuditConfig
import `in`.porter.driverapp.shared.root.branding.data.models.VerificationAttemptRequest
import renlatec.TwoWZalriRoApi
import io.ktor.client.statement.HttpResponse

/**
 * Adapts the audit fetch, image upload and verification-attempt services to TwoWZalriRoApi.
 */
internal class TwoWZalriRoRepoImpl(
  private val service: TwoWAuditClient,
  private val uploadService: ImageUploader,
  private val submitService: VerificationAttemptRepo,
  private val getDriverUUid: AuditTokenProvider,
) : TwoWZalriRoApi {

  /**
   * Wraps the one required document and its presigned URL in a single-element documents list, so
   * each attempt reports exactly one document.
   */
  private fun buildVerificationRequest(twoWAuditConfig: TwoWAuditConfig): VerificationAttemptRequest =
    VerificationAttemptRequest(
      documents = listOf(
        VerificationAttemptRequest.VerificationAttemptDocumentApiModelV2(
          requiredDocumentId = twoWAuditConfig.documentId,
          preSignedUrl = twoWAuditConfig.preSignedUrl,
        )
      )
    )

  /**
   * Flattens the nested response: audit.id becomes auditId and requiredDocument.id becomes
   * documentId, while the presigned URL is passed through unchanged.
   */
  override suspend fun fetchAudit(auditEventType: TripAction, driverId: String): TwoWAuditConfig =
    service.fetchAudit(auditEventType, driverId).let { response ->
      TwoWAuditConfig(
        auditId = response.audit.id,
        documentId = response.requiredDocument.id,
        preSignedUrl = response.preSignedUrl,
      )
    }

  /**
   * The driver id comes from invoking getDriverUUid at call time, not from the config.
   */
  override suspend fun markAuditComplete(twoWAuditConfig: TwoWAuditConfig) {
    submitService.createVerificationAttempt(
      driverId = getDriverUUid(),
      auditId = twoWAuditConfig.auditId,
      verificationRequest = buildVerificationRequest(twoWAuditConfig),
    )
  }

  /**
   * Delegates directly and returns the raw HttpResponse without checking its status, leaving any
   * status handling to the caller.
   */
  override suspend fun uploadImage(preSignedUrl: String, file: FileRef): HttpResponse =
    uploadService.uploadImage(preSignedUrl = preSignedUrl, file = file)
}
