package `in`.porter.kmputils.commons.data.exceptions

/**
 * A transport failure (an IOException) of the request to url; the message becomes cause.toString().
 */
class NetworkException(
    override val cause: Throwable,
    val url: String? = null
) : Exception(cause)
