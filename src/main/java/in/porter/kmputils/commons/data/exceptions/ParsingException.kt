package `in`.porter.kmputils.commons.data.exceptions

/**
 * A response body that did not decode; statusCode is the HTTP code of that response.
 */
class ParsingException(
    val statusCode: Int,
    private val body: String,
    cause: Throwable,
    message: String
) : Exception(message, cause)
