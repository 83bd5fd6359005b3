package `in`.porter.kmputils.commons.data.exceptions

/**
 * Either wraps a failure no other type matched, or stands for a response whose code no range
 * handles; only the latter carries a statusCode.
 */
class UnknownException private constructor(
    message: String?,
    cause: Throwable?,
    val statusCode: Int?
) : Exception(message, cause) {

    constructor(cause: Throwable) : this(cause.toString(), cause, null)

    constructor(url: String, statusCode: Int, text: String) :
        this("Unknown error($url): $statusCode, $text", null, statusCode)
}
