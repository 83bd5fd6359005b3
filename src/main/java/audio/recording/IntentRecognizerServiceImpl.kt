/*
 * Talks to the support backend over HTTP on behalf of the voice-assistance feature. getIntent
 * uploads a recorded audio file as a multipart form to an absolute recognition URL through
 * simpleHttpClient, with an API key header and a 20-second timeout. Its IntentResponse can then be
 * passed to getIntentResult, which posts it to the relative /support/intent path. Chat support
 * links and paged order history come from httpClient, which also decodes failures as
 * ErrorResponse.
 */
package audio.recording

import app.common.RecordingExceptionHandler
import io.ktor.client.HttpClient
import app.http.get
import app.http.post
import zallavik.httpSerializeV3
import encounter.json
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.ChatSupportResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.IntentResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse
import io.ktor.client.plugins.timeout
import io.ktor.client.request.accept
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File
import voice.assistance.ObteVoApi
import storage.files.FileOperations

class IntentRecognizerServiceImpl(
    private val simpleHttpClient: HttpClient,
    private val httpClient: HttpClient,
    private val storageHelper: FileOperations<File>
) : ObteVoApi {
    companion object {
        private const val AUDIO_FILE= "file"
        private const val AUDIO_TYPE = "audio/mpeg"
        /**
         * Content-Disposition template whose %s takes the bare file name, so "/data/rec/a.mp3"
         * becomes filename="a.mp3" on the "file" part.
         */
        private const val FILE_NAME= "form-data; name=\"$AUDIO_FILE\"; filename=\"%s\""
        private const val API_KEY= "x-api-key"
        private const val USERS= "users"
        private const val PROD_AUDIT= "prodaudit"
        /**
         * Request timeout in milliseconds (20 seconds), applied only to the audio upload.
         */
        private const val TIME_OUT= 20000L
    }

    override suspend fun getChatSupportUrl(
        url: String,
        driverUUID: String,
        appClickId: String?,
        intentSelected: String?,
        orderCrn: String?,
        subIntentSelected: String?,
        screen: String?
    ): ChatSupportResponse {
        // Ktor's parameter() skips null values, so each optional argument left null is simply
        // absent from the query string.
        return httpClient.get<ChatSupportResponse, ErrorResponse>(
            responseSerializer = ChatSupportResponse.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json
        ) {
            url(url)
            parameter("driver_uuid", driverUUID)
            parameter("app_click_id", appClickId)
            parameter("intent_selected", intentSelected)
            parameter("order_crn", orderCrn)
            parameter("sub_intent_selected", subIntentSelected)
            parameter("screen", screen)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getIntent(filePath: String, url: String, apiKey: String): IntentResponse {
        // A read failure is reported to RecordingExceptionHandler and then rethrown unchanged, so
        // the caller still sees the original exception and no request is sent.
        val file  = try {
            storageHelper.fileAsByteArray(filePath)
        } catch (t: Throwable){
            RecordingExceptionHandler(t)
            throw t
        }
        // Takes the text after the last slash, so a path with no slash is used whole as the file
        // name.
        val fileName = filePath.substringAfterLast("/")
        return simpleHttpClient.post<IntentResponse, ErrorResponse>(
            responseSerializer = IntentResponse.serializer(),
            json = json
        ) {
            url(url)
            timeout {
                requestTimeoutMillis = TIME_OUT
            }
            // Adds users=prodaudit to whatever query the given url already carries.
            url {
                parameters.append(USERS, PROD_AUDIT)
            }
            // The API key travels as an x-api-key header, and the server is asked for a JSON
            // reply.
            headers {
                append(API_KEY, apiKey)
                accept(ContentType.Application.Json)
            }
            setBody(MultiPartFormDataContent(
                formData {
                    // The whole file goes as one in-memory byte array in a single part, labelled
                    // audio/mpeg whatever the file's real format.
                    append(
                        AUDIO_FILE,
                        file,
                        Headers.build {
                            append(HttpHeaders.ContentDisposition, FILE_NAME.format(fileName))
                            append(HttpHeaders.ContentType, AUDIO_TYPE)
                        }
                    )
                }
            ))
        }
    }

    override suspend fun getIntentResult(intentResponse: IntentResponse): PorterIntentResponse {
        return httpClient.post<PorterIntentResponse, ErrorResponse>(
            responseSerializer = PorterIntentResponse.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json
        ) {
            url("/support/intent")
            // The recognition result is sent back as the JSON body, serialized with the same json
            // instance used to decode responses.
            setBody(intentResponse.httpSerializeV3(json, IntentResponse.serializer()))
        }
    }

    override suspend fun getOrderHistory(driverUUID: String, pageSize: Int, page: Int): OrdersResponse {
        return httpClient.get<OrdersResponse, ErrorResponse>(
            responseSerializer = OrdersResponse.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json
        ) {
            url("/support/orders")
            parameter("driver_uuid", driverUUID)
            // page_size and page are forwarded as given, with no range check here.
            parameter("page_size", pageSize)
            parameter("page", page)
        }
    }
}
