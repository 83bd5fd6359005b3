package app.http

import io.ktor.client.HttpClient

/**
 * Hands out an HTTP client at call time, so a holder can be built before the client it reaches.
 */
interface HttpClientProvider {
    fun get(): HttpClient
}
