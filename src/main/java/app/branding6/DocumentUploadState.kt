/*
 * Groups one Branded talbeRa status, one pending review result and one document capture status
 * into a single immutable value.
 */
package app.branding6

import app.branding.BrandingDocumentState
import app.branding.BrandingState as TalbeRaStatus
import app.branding.VerificationResult

data class DocumentUploadState(
    val talbeRa: TalbeRaStatus.Branded,
    val audit: VerificationResult.Reviewing.Pending,
    val document: BrandingDocumentState.PendingDocument.CaptureStatus
)
