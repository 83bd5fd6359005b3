/*
 * Sends a request object as an HTTP POST to a fixed path through a shared client provider, as one
 * implementation of Publisher. The path segments are joined with slashes, the optional host type
 * goes in a header, and the body is serialized with the given serializer. A success body is read
 * as Empty and an error body as SimpleErrorResponse.
 */
package app.publish

import app.http.HttpClientProvider
import app.markers2.Marker
import app.http.post
import httpurl.httpSerialize
import `in`.porter.kmputils.analytics.analyticsclients.realtimeevent.data.SimpleErrorResponse
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.plugins.retry
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.path
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class PostPublisher<T : Marker>(
    private val httpClientProvider: HttpClientProvider,
    private val hostType: String? = null,
    private val requestSerializer: KSerializer<T>,
    private val json: Json,
    private val path: List<String>,
    private val retryAttempts: Int = 1,
) : Publisher<T> {

    private companion object {
        const val SA_HOST_TYPE_HEADER = "host_type"
    }

    override suspend fun publish(request: T) {
        val joinedPath = path.joinToString("/")
        val httpClient = httpClientProvider.get()
        httpClient.post(json = json, responseSerializer = Empty.serializer(), errorSerializer = SimpleErrorResponse.serializer()) {
            url { path(joinedPath) }
            // Ktor's header helper adds nothing when hostType is null.
            header(SA_HOST_TYPE_HEADER, hostType)

            setBody(request.httpSerialize(json, requestSerializer))

            retry {
                // Waits 3000 ms between tries; retryAttempts counts retries after the first call,
                // so the default of 1 allows at most two requests.
                constantDelay(3000)
                retryOnExceptionOrServerErrors(maxRetries = retryAttempts)
            }
        }
    }
}
