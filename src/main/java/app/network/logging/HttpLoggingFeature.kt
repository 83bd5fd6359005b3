/*
 * Hooks a Ktor client so requests, responses and failures reach an ApiLogger. The send interceptor
 * logs the request with credential headers masked, forwards it, and reports any exception before
 * rethrowing it. The receive interceptor does the same. A response observer reads each completed
 * body and routes it by status, and prepare supplies the logger that install uses.
 */
package app.network.logging

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import io.ktor.util.AttributeKey

class HttpLoggingFeature(private val apiLogger: ApiLogger) :
    HttpClientPlugin<Unit, ApiLogger> {

    override val key: AttributeKey<ApiLogger> = AttributeKey("ClientLogging")

    override fun install(plugin: ApiLogger, scope: HttpClient) {

        scope.sendPipeline.intercept(HttpSendPipeline.Before) {
            val url = Url(context.url).toString()
            val method = context.method.value
            val body = context.body
            // Credential headers show as "***" so tokens, cookies and the phone number stay out of the logs.
            val headers = context.headers.entries()
                .map { entry ->
                    val value = if (isCredentialHeader(entry.key)) "***" else entry.value.joinToString(", ")
                    "${entry.key}: $value"
                }
                .toString()
            // TextContent yields its raw text; any other body, such as bytes or a stream, is
            // logged through toString instead of being read.
            val bodyString = when (body) {
                is TextContent -> body.text
                else -> body.toString()
            }

            // Logging failures are swallowed, so they cannot stop the request from being sent.
            runCatching {
                plugin.recordRequest(method, url, bodyString, headers)
            }

            try {
                // The error is recorded and rethrown, so callers still see the original exception.
                proceedWith(subject)
            } catch (cause: Throwable) {
                plugin.recordError(method, url, cause)
                throw cause
            }
        }

        // Failures while transforming the received response are reported the same way.
        scope.responsePipeline.intercept(HttpResponsePipeline.Receive) {
            val url = context.request.url.toString()
            val method = context.request.method.value

            try {
                proceedWith(subject)
            } catch (cause: Throwable) {
                plugin.recordError(method, url, cause)
                throw cause
            }
        }

        // Reports every completed response with its body and duration
        ResponseObserver.Plugin.install(
            ResponseObserver({ response ->
                val method = response.call.request.method.value
                val url = response.call.request.url.toString()
                // Both timestamps are epoch milliseconds: a request at 1000 and a response at 1250
                // give 250.
                val timeTaken = response.responseTime.timestamp - response.requestTime.timestamp

                try {
                    val body = response.bodyAsText()
                    val statusCode = response.status.value
                    // isSuccess covers 2xx codes, so 200 goes to recordResponse and 404 or 500
                    // goes to recordResponseError.
                    if (response.status.isSuccess()) {
                        plugin.recordResponse(method, url, statusCode, body, timeTaken)
                    } else {
                        plugin.recordResponseError(method, url, statusCode, body, timeTaken)
                    }
                } catch (cause: Throwable) {
                    // A failure while reading the body is recorded but not rethrown.
                    plugin.recordError(method, url, cause)
                }
            }),
            scope
        )
    }

    /**
     * The configuration block is ignored; the constructor's logger becomes the plugin instance
     * that install receives.
     */
    override fun prepare(block: Unit.() -> Unit) = apiLogger

    /**
     * Header names are compared without case, so "COOKIE" is masked too.
     */
    private fun isCredentialHeader(name: String): Boolean =
        name.equals(HttpHeaders.Authorization, ignoreCase = true) ||
            name.equals(HttpHeaders.ProxyAuthorization, ignoreCase = true) ||
            name.equals(HttpHeaders.Cookie, ignoreCase = true) ||
            // The app's own auth and role tokens and the driver's number, which every common request carries.
            name.equals("authtoken", ignoreCase = true) ||
            name.equals("roletoken", ignoreCase = true) ||
            name.equals("msisdn", ignoreCase = true)
}
