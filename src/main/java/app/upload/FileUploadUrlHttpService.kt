/*
 * Gets file upload URLs over HTTP. getFileUploadUrls posts through the shared client with the
 * injected Json, decoding a success as FileUploadUrlResponseAM and a failure with ErrorResponse's
 * serializer. configurePost fills in the request inside the builder lambda, appending the
 * "supply_docs/file_upload_urls" path to the client's base URL.
 */
package app.upload

import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUploadUrlRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.FileUploadUrlResponseAM
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

class FileUploadUrlHttpService(private val client: HttpClient, private val json: Json) :
    FileUploadUrlService {

    /**
     * The opt-in is needed because the builder's body and bodyType setters are marked InternalAPI
     * in Ktor.
     */
    @OptIn(InternalAPI::class)
    private fun configurePost(
        request: FileUploadUrlRequest,
        httpService: FileUploadUrlHttpService,
        requestBuilder: HttpRequestBuilder,
    ) {
        requestBuilder.url { appendPathSegments("supply_docs/file_upload_urls") }
        // Serializes with the same Json instance that decodes the response; a null result means
        // there is no content to send.
        val body = request.httpSerializeV3(httpService.json, FileUploadUrlRequest.serializer())
        if (body == null) {
            // No serialized content: send an empty body typed as OutgoingContent
            requestBuilder.body = NullBody
            requestBuilder.bodyType = typeInfo<OutgoingContent>()
        } else {
            requestBuilder.body = body
            // For serialized content, bodyType is cleared rather than left pointing at
            // OutgoingContent.
            requestBuilder.bodyType = null
        }
    }

    override suspend fun getFileUploadUrls(fileUploadUrlRequest: FileUploadUrlRequest): FileUploadUrlResponseAM {
        return client.post(
            json = json,
            responseSerializer = FileUploadUrlResponseAM.serializer(),
            errorSerializer = ErrorResponse.serializer(),
        ) { configurePost(fileUploadUrlRequest, this@FileUploadUrlHttpService, this) }
    }

    companion object
}
