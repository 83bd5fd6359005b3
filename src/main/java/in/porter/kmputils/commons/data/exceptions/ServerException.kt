/*
 * The message joins url, code and text, e.g. "Server error(/a): 500, oops".
 */
package `in`.porter.kmputils.commons.data.exceptions

class ServerException(
    private val url: String,
    val statusCode: Int,
    private val text: String
) : Exception(
    "Server error($url): $statusCode, $text"
)
