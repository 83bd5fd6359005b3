/*
 * Web view load failures, each carrying the url and a code; only SslError lacks a reason. The base
 * errorCode is private, so read the code from each subclass.
 */
package app.webview.error

sealed class WebError(open val url: String, private val errorCode: Int) {
    data class HttpError(
        override val url: String,
        val errorCode: Int,
        val reason: String
    ) : WebError(url, errorCode)

    data class GeneralError(
        override val url: String,
        val errorCode: Int,
        val reason: String
    ) : WebError(url, errorCode)

    data class SslError(override val url: String, val errorCode: Int) :
        WebError(url, errorCode)
}
