/*
 * Marks a bank document as uploaded for the owner role by choosing a document id from the document
 * type and build type, then passing the role, id and file URL details to the document repository.
 */
package bankdetails.upload

import bankdetails.BankDocumentType
import app.model.s3.DocumentRepository
import role.RolesRepository
import root.config.BuildConfigUtil
import norsavan.DocumentUploadRepository
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUrlDetailMP
import com.zenrevan.android.driverapp.data.auth.toV1

class MarkChequebookPassbookUploadedImpl(
    private val documentRepository: DocumentRepository,
    private val rolesRepo: RolesRepository,
    private val buildConfigUtil: BuildConfigUtil,
) : DocumentUploadRepository {

    /**
     * A getter, so the build check runs on each read; debug builds get one id and release builds
     * another.
     */
    private val defaultDocumentId
        get() = if (buildConfigUtil.isDebug()) {
            "048e293a-3cf9-40e6-a765-4aa7c074e632"
        } else {
            "1dd8642f-e473-4dd9-95a1-7959b27a52cd"
        }

    // The passbook document id is the same for debug and release builds.
    private val passbookDocumentId
        get() = if (buildConfigUtil.isDebug()) {
            "82efa1d4-5ef0-41a8-9b40-62ccf671fab5"
        } else {
            "82efa1d4-5ef0-41a8-9b40-62ccf671fab5"
        }

    override suspend fun markDocumentUploadedV3(
        documentType: BankDocumentType,
        fileUrlDetails: List<FileUrlDetailMP>,
    ) {
        // Takes the first OwnerRole among the fetched roles; if there is none, error throws
        // IllegalStateException and nothing is marked.
        val ownerRole = rolesRepo.getRoles().filterIsInstance<Role.OwnerRole>().firstOrNull()
            ?: error("OwnerRole not found")
        // Passbook gets its own id; every other BankDocumentType uses the default id.
        val documentId = when (documentType) {
            BankDocumentType.Passbook -> passbookDocumentId
            else -> defaultDocumentId
        }
        // The file URL list is passed through unchanged.
        documentRepository.markDocumentUploadedV3(
            role = ownerRole.toV1(),
            documentId = documentId,
            fileUrlDetails = fileUrlDetails,
        )
    }
}
