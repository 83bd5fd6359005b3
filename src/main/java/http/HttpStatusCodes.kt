package http

/**
 * The HTTP status codes that callers compare against, with their numeric value.
 */
enum class HttpStatusCodes(val value: Int) {
    OK(200),
    unauthorized(401)
}
