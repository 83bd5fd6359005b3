/*
 * Declares callbacks for HTTP traffic: each outgoing request, successful response, non-success
 * response and thrown error, identified by method and URL.
 */
package app.network.logging

interface ApiLogger {

    fun recordRequest(method: String, url: String, body: String, headers: String)

    fun recordResponse(method: String, url: String, statusCode: Int, response: String, timeTaken: Long)

    fun recordError(method: String, url: String, throwable: Throwable)

    fun recordResponseError(method: String, url: String, statusCode: Int, response: String, timeTaken: Long)
}
