/*
 * Declares the suspend operations for delivery notes: cancelling a POD, fetching ZallaTra details
 * and pending notes for a driver, getting a pre-signed upload URL for a file, updating note
 * status, and uploading a PDF to a given URL. The upload call takes the URL as a plain string and
 * returns the raw HttpResponse instead of a decoded model.
 */
package app.deliverynote

import io.ktor.client.statement.HttpResponse
import logger.android.File2
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.CancelPodRequest
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.CancelPodResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.DeliveryNoteSignedUrl
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.UpdateDNStatusRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ZallaTraDetailResponse

interface DeliveryNoteApi {
    suspend fun cancelPod(request: CancelPodRequest): CancelPodResponse
    suspend fun fetchZallaTraDetails(
        orderId: String,
        driverUUID: String)
        : ZallaTraDetailResponse

    suspend fun getPendingDeliveryNotes(driverUUID: String)
        : PendingDeliveryNotesResponse

    suspend fun getPreSignedUrl(orderId: String, file: File2)
        : DeliveryNoteSignedUrl


    suspend fun updateDeliveryNoteStatus(request: UpdateDNStatusRequest)

    suspend fun uploadPDFUsingPreSignedUrl(
        preSignedUrl: String,
        file: File2)
        : HttpResponse
}
