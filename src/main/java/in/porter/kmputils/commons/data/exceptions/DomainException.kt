package `in`.porter.kmputils.commons.data.exceptions

/**
 * Wraps the failure decoded from an error body; callers of the http calls receive the cause.
 */
class DomainException(
    override val cause: Exception,
    val statusCode: Int
) : Exception(cause)
