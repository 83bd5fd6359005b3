/*
 * The suspending contract for marking a bank document type as uploaded, together with its file URL
 * details.
 */
package norsavan

import bankdetails.BankDocumentType
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUrlDetailMP

interface DocumentUploadRepository {
  suspend fun markDocumentUploadedV3(
    documentType: BankDocumentType,
    fileUrlDetails: List<FileUrlDetailMP>
  )
}
