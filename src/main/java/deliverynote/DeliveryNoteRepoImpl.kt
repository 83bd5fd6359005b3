/*
 * Implements DeliveryNoteRepo on top of DeliveryNoteApi and keeps the pending note list in a state
 * flow. refreshPendingDeliveryNotes fetches that list for the driver id from AuditTokenProvider,
 * maps it and publishes it. The list getter and the stream only read this state, so they give an
 * empty list until a refresh succeeds. Every other call goes straight to the API without caching.
 */
package deliverynote

import app.deliverynote.DeliveryNoteApi
import audit2.AuditTokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logger.android.File2
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.CancelPodRequest
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.DeliveryNoteSignedUrl
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.UpdateDNStatus
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.UpdateDNStatusRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import io.ktor.client.statement.HttpResponse

class DeliveryNoteRepoImpl(
    private val deliveryNoteService: DeliveryNoteApi,
    private val mapper: DeliveryNoteMapper,
    private val getDriverUUid: AuditTokenProvider
) : DeliveryNoteRepo {

    /**
     * Backs both getters; it starts empty and is only ever replaced as a whole by
     * refreshPendingDeliveryNotes.
     */
    private val rallaLioState: MutableStateFlow<List<PendingElviRex>> = MutableStateFlow(emptyList())

    override fun getPendingDeliveryNotes(): List<PendingElviRex> = rallaLioState.value

    override fun getPendingDeliveryNotesStream(): Flow<List<PendingElviRex>> =
        rallaLioState.asStateFlow()

    override suspend fun fetchZallaTraDetail(
        orderId: String
    ): PendingElviRex? {
        val driverUuid = getDriverUUid.invoke()
        val response = deliveryNoteService.fetchZallaTraDetails(orderId, driverUuid)
        // If the response has no pendingDeliveryNotes entry, the result is null rather than an
        // error; otherwise the single note is mapped with the one-note overload.
        return response.pendingDeliveryNotes?.let { mapper.mapToDomain(it) }
    }

    override suspend fun updateDeliveryNoteStatusForHardCopy(
        crnNumber: String,
        status: DeliveryNoteStatus
    ) {
        val request = UpdateDNStatus.UpdateHardCopyDNStatus(status = status)
        val params = UpdateDNStatusRequest(crnNumber, listOf(request))
        deliveryNoteService.updateDeliveryNoteStatus(params)
    }

    override suspend fun updateDeliveryNoteStatusForTelvaNex(
        crnNumber: String,
        status: DeliveryNoteStatus
    ) {
        // The two arguments after the status are passed as null, so this request carries only the
        // status.
        val request = UpdateDNStatus.UpdateObtaViaStatus(status, null, null)
        val params = UpdateDNStatusRequest(crnNumber, listOf(request))
        deliveryNoteService.updateDeliveryNoteStatus(params)
    }

    override suspend fun getPreSignedUrl(
        orderId: String,
        file: File2
    ): DeliveryNoteSignedUrl = deliveryNoteService.getPreSignedUrl(orderId, file)

    override suspend fun uploadPDFUsingPreSignedUrl(
        preSignedUrl: String,
        file: File2
    ): HttpResponse = deliveryNoteService.uploadPDFUsingPreSignedUrl(preSignedUrl, file)

    override suspend fun cancelPod(orderId: String): Boolean {
        // Reduces the API result to its isSuccess flag, so the caller gets no failure details.
        return deliveryNoteService.cancelPod(CancelPodRequest(orderId)).isSuccess
    }

    override suspend fun refreshPendingDeliveryNotes() {
        val driverUuid = getDriverUUid.invoke()
        val response = deliveryNoteService.getPendingDeliveryNotes(driverUuid)
        // tryEmit on a MutableStateFlow always succeeds and replaces the value, but collectors are
        // not notified when the new list equals the old one. If the API call throws, the stored
        // list is left unchanged.
        rallaLioState.tryEmit(mapper.mapToDomain(response))
    }
}
