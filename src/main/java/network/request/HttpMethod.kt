package network.request

/**
 * Supported HTTP method in the SDK
 */
enum class HttpMethod { GET, POST, PUT, DELETE }
