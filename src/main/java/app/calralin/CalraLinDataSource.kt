/*
 * Suspending source of a document verification flow and a user-ownership check.
 */
package app.calralin

import app.documents.verification.DocumentVerification
import kotlinx.coroutines.flow.Flow

interface CalraLinDataSource {

    suspend fun getDocumentVerificationFlow(): Flow<DocumentVerification>

    suspend fun isUserOwner() : Boolean
}
