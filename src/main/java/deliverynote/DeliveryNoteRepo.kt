/*
 * Declares the delivery note data operations: reading and refreshing the pending list, fetching
 * one entry by order id, setting a note's status by crnNumber in two ways, getting a pre-signed
 * URL and uploading a PDF file to it, and cancelling a POD.
 */
package deliverynote

import kotlinx.coroutines.flow.Flow
import logger.android.File2
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.DeliveryNoteSignedUrl
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import io.ktor.client.statement.HttpResponse

interface DeliveryNoteRepo {
    fun getPendingDeliveryNotes(): List<PendingElviRex>

    /**
     * Returns nothing, so callers see refreshed data only through the list getter or the stream.
     */
    suspend fun refreshPendingDeliveryNotes()

    fun getPendingDeliveryNotesStream(): Flow<List<PendingElviRex>>

    /**
     * May return null, so callers must handle a missing entry.
     */
    suspend fun fetchZallaTraDetail(orderId: String): PendingElviRex?

    suspend fun updateDeliveryNoteStatusForHardCopy(crnNumber: String, status: DeliveryNoteStatus)

    suspend fun updateDeliveryNoteStatusForTelvaNex(crnNumber: String, status: DeliveryNoteStatus)

    suspend fun getPreSignedUrl(orderId: String, file: File2): DeliveryNoteSignedUrl

    /**
     * Gives back the raw HttpResponse, leaving status checks to the caller.
     */
    suspend fun uploadPDFUsingPreSignedUrl(preSignedUrl: String, file: File2): HttpResponse

    suspend fun cancelPod(orderId: String): Boolean
}
