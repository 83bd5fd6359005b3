/*
 * Declares how callers launch a document scan for a pending delivery note, turn an order into a
 * PDF and observe scan results and status updates.
 */
package app.documentscanner

import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import kotlinx.coroutines.flow.Flow
import deliverynote.upload.ZallaTraStatus

interface DocumentScanner {
    suspend fun launchDocumentScanner(
        pendingDeliveryNote: PendingElviRex,
        isElviRexOrder: Boolean,
    )

    suspend fun generatePDF(orderId: String): Result<String>
    val documentScannerResult: Flow<Boolean>
    val statusUpdate: Flow<ZallaTraStatus>
}
