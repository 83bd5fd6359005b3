/*
 * Gives the shared card logic two suspend queries, document verification state as a flow and
 * whether an owner exists, and each query delegates once to an injected repository.
 */
package mirono

import com.zenrevan.android.driverapp.data.auth.AuthRepository
import app.model.s3.DocumentRepository
import app.documents.verification.DocumentVerification
import kotlinx.coroutines.flow.Flow
import app.calralin.CalraLinDataSource

/**
 * Adapts the document and auth repositories to the shared CalraLinDataSource contract.
 */
class PendingDocumentsReminderCardPlatformDependencyProvider(
  private val documentRepository: DocumentRepository,
  private val authRepository: AuthRepository
) : CalraLinDataSource {
    override suspend fun getDocumentVerificationFlow(): Flow<DocumentVerification> =
        documentRepository.getDocuments()

    /**
     * True only when getOwner() reports a present value; if no owner is present, this returns
     * false.
     */
    override suspend fun isUserOwner(): Boolean =
        authRepository.getOwner().isPresent()
}
