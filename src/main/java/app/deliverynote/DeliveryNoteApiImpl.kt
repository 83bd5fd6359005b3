/*
 * Implements DeliveryNoteApi over two Ktor clients. Every JSON call goes through httpClient by way
 * of the app.http get/put helpers. Each of those calls decodes with JsonHolder.json, a per-call
 * response serializer and an ErrorResponse serializer. The PDF upload instead goes through
 * simpleHttpClient as a bare PUT. Each public JSON method hands request shaping to a private
 * companion builder, which sets the delivery_note path, query parameters, headers or serialized
 * body on the HttpRequestBuilder it receives. storageHelper is the shared state, read for file
 * bytes and file size.
 */
package app.deliverynote

import app.http.get
import app.http.put
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.path
import io.ktor.http.content.ByteArrayContent
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import zallavik.httpSerializeV3
import logger.android.File2
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.CancelPodRequest
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.CancelPodResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.DeliveryNoteSignedUrl
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.UpdateDNStatusRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ZallaTraDetailResponse
import `in`.porter.kmputils.commons.Empty
import storage.files.FileOperations

/**
 * simpleHttpClient carries only the upload and httpClient carries the JSON endpoints. The
 * companion builders reach storageHelper through the impl argument they are given.
 */
class DeliveryNoteApiImpl(
    private val simpleHttpClient: HttpClient,
    private val httpClient: HttpClient,
    private val storageHelper: FileOperations<*>

) : DeliveryNoteApi {
    /**
     * PUT to delivery_note/cancel with the serialized CancelPodRequest as the body, decoded into
     * CancelPodResponse.
     */
    override suspend fun cancelPod(request: CancelPodRequest): CancelPodResponse =
        httpClient.put(
            json = JsonHolder.json,
            responseSerializer = CancelPodResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            buildCancelPodRequest(request, this)
        }

    override suspend fun fetchZallaTraDetails(
        orderId: String,
        driverUUID: String): ZallaTraDetailResponse = httpClient.get(
        json = JsonHolder.json,
        responseSerializer = ZallaTraDetailResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        buildFetchUploadDetailsRequest(orderId, driverUUID, this)
    }

    override suspend fun getPendingDeliveryNotes(driverUUID: String): PendingDeliveryNotesResponse = httpClient.get(
        json = JsonHolder.json,
        responseSerializer = PendingDeliveryNotesResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        buildRallaLioRequest(driverUUID, this)
    }

    override suspend fun getPreSignedUrl(orderId: String, file: File2): DeliveryNoteSignedUrl = httpClient.get(
        json = JsonHolder.json,
        responseSerializer = DeliveryNoteSignedUrl.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        // Inside this lambda, this is the request builder, so the outer instance is passed
        // explicitly for the companion builder to read storageHelper.
        buildPreSignedUrlRequest(orderId, this@DeliveryNoteApiImpl, file, this)
    }

    /**
     * The response is decoded as Empty and dropped, so callers get Unit back.
     */
    override suspend fun updateDeliveryNoteStatus(request: UpdateDNStatusRequest) {
        httpClient.put(
            json = JsonHolder.json,
            responseSerializer = Empty.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            buildUpdateStatusRequest(request, this)
        }
    }

    /**
     * Builds the request by hand instead of using the JSON helpers. The whole file is read into
     * memory before sending, so memory use grows with file size. The response is returned as is
     * for the caller to inspect.
     */
    override suspend fun uploadPDFUsingPreSignedUrl(preSignedUrl: String, file: File2): HttpResponse {
        val request = HttpRequestBuilder().apply {
            url(preSignedUrl)
            // The whole file as the raw body, marked as application/pdf.
            setBody(ByteArrayContent(storageHelper.fileAsByteArray(file.absolutePath), ContentType.Application.Pdf))
            method = HttpMethod.Put
        }
        return simpleHttpClient.request(request)
    }


    companion object {
        /**
         * Sets the cancel path, then serializes the request through httpSerializeV3 with
         * JsonHolder.json and sets the result as the body.
         */
        private fun buildCancelPodRequest(
            request: CancelPodRequest,
            builder: HttpRequestBuilder
        ) {
            builder.url {
                cancelUrl()
            }
            request.httpSerializeV3(JsonHolder.json, CancelPodRequest.serializer()).let {
                builder.setBody(it)
            }
        }

        private fun URLBuilder.cancelUrl() {
            path("delivery_note","cancel")
        }

        /**
         * Hits pending_request (singular) with order_id and driver_uuid; buildRallaLioRequest
         * uses pending_requests with only driver_uuid.
         */
        private fun buildFetchUploadDetailsRequest(orderId: String,
                                                   driverUUID: String,
                                                   builder: HttpRequestBuilder) {
            builder.url {
                configurePendingRequestUrl()
            }
            builder.parameter("order_id", orderId)
            builder.parameter("driver_uuid", driverUUID) }

        private fun URLBuilder.configurePendingRequestUrl() {
            path("delivery_note", "pending_request")
        }

        /**
         * Driver-wide lookup: only driver_uuid is set, so the result is not narrowed to one order.
         */
        private fun buildRallaLioRequest(
            driverUUID: String,
            builder: HttpRequestBuilder) {
            builder.url {
                configureRallaLioUrl()
            }
            builder.parameter("driver_uuid", driverUUID)
        }

        private fun URLBuilder.configureRallaLioUrl() {
            path("delivery_note","pending_requests")
        }

        /**
         * Besides order_id, this sends the PDF content type and the file's byte size from
         * storageHelper as headers. The file itself is not sent here, only described.
         */
        private fun buildPreSignedUrlRequest(
            orderId: String,
            impl: DeliveryNoteApiImpl,
            file: File2,
            builder: HttpRequestBuilder
        )  {
            builder.url {
                configurePreSignedUrl()
            }
            builder.parameter("order_id", orderId)
            builder.header("Content-Types", ContentType.Application.Pdf.toString())
            // fileSize is read when this request is built. If the file changes before the upload,
            // the size sent here and the bytes uploaded can differ.
            builder.header("Content-Size", impl.storageHelper.fileSize(file.absolutePath))
        }

        private fun URLBuilder.configurePreSignedUrl() {
            path("delivery_note", "get_upload_url")
        }

        /**
         * Same shape as the cancel builder: the update_status path plus the serialized
         * UpdateDNStatusRequest as the body.
         */
        private fun buildUpdateStatusRequest(request: UpdateDNStatusRequest, builder: HttpRequestBuilder) {
            builder.url {
                configureUpdateStatusUrl()
            }
            request.httpSerializeV3(JsonHolder.json, UpdateDNStatusRequest.serializer()).let {
                builder.setBody(it)
            }
        }

        private fun URLBuilder.configureUpdateStatusUrl() {
            path("delivery_note", "update_status")
        }

        private fun buildPdfFormData(
            impl: DeliveryNoteApiImpl,
            file: File2,
            builder: FormBuilder
        ) {
            builder.append(ContentType.Application.Pdf.contentSubtype, impl.storageHelper.fileAsByteArray(file.absolutePath))
        }
    }
}
