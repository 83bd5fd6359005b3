package api

/**
 * The HTTP methods of a request that is retried later.
 */
enum class ApiMethod {
    GET,
    POST,
    PUT
}
