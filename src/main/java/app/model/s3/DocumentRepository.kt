/*
 * Declares a suspending contract for document state. One method exposes verification as a Flow.
 * Others refresh it or change it through image deletion, accepted verification data or V3 upload
 * records. Two methods report completion and full verification as booleans.
 */
package app.model.s3

import app.documents.verification.DocumentVerification
import com.zenrevan.android.driverapp.data.auth.Role
import documents.Document
import documents.DocumentImage
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUrlDetailMP
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.DocumentVerificationDataModel
import kotlinx.coroutines.flow.Flow

interface DocumentRepository {
    suspend fun getDocuments(): Flow<DocumentVerification>
    suspend fun triggerRefresh()
    suspend fun deleteDocumentImage(documentImage: DocumentImage)
    suspend fun accept(documentVerificationApiModel: DocumentVerificationDataModel)
    suspend fun isCompleted(): Boolean
    suspend fun triggerDocumentRefresh()
    suspend fun areAllDocumentsVerified(): Boolean

    suspend fun addDocumentV3(document: Document,fileUrlDetails: List<FileUrlDetailMP>)

    suspend fun markDocumentUploadedV3(
            role: Role,
            documentId: String,
            fileUrlDetails: List<FileUrlDetailMP>
    )
}
