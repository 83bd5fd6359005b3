package app.error

/**
 * Two error categories: resolvable API exceptions and unknown exceptions.
 */
enum class ExceptionType {
    RESOLVABLE_API_EXCEPTION,
    UNKNOWN_EXCEPTION
}
