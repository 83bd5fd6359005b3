/*
 * Request verbs are limited to three; any other HTTP method has no constant here.
 */
package app.network4

enum class HttpMethod {
    GET,
    POST,
    PUT
}
