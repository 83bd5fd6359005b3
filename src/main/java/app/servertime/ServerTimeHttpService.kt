/*
 * Gets the server's current time from the gateway's get_current_time endpoint by reading the HTTP
 * Date header rather than the body. invoke calls fetchServerTsResponse through httpCallV3, parses
 * the header as an HTTP date and turns it into a klock DateTime, so the result has whole-second
 * precision.
 */
package app.servertime

import app.dependencies.AppDependencies
import com.soywiz.klock.DateTime
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.fromHttpToGmtDate
import zallavik.httpCallV3
import logger.android.LoggerProvider

class ServerTimeHttpService(private val baseAppDependencies: AppDependencies) {

    private suspend fun fetchServerTsResponse(): HttpResponse {
        return httpCallV3 {
            baseAppDependencies.gatewayHttpClient.get { url(path = "get_current_time") }
        }
    }

    suspend operator fun invoke(): DateTime {
        val fetchServerTsResponse = fetchServerTsResponse()
        // A response without a date header throws NullPointerException here.
        val dateHeader = fetchServerTsResponse.headers["date"]!!
        val serverTs: Long = dateHeader.fromHttpToGmtDate().timestamp
        return DateTime.fromUnix(serverTs)
    }

    companion object : LoggerProvider
}
