/*
 * Turns WebView load errors into short English messages. mapError dispatches on the WebError
 * subtype. General errors look up WebViewClient's ERROR_* codes in a fixed map, HTTP errors switch
 * on a few status codes, and SSL errors switch on SslError's constants. Each path ends in a
 * fallback that embeds the raw code, so every input yields a message.
 */
package webviewerror

import android.net.http.SslError
import android.webkit.WebViewClient
import app.webview.error.WebError

object WebViewErrorMapper {
    private val errorMessages =
        mapOf(
            WebViewClient.ERROR_UNKNOWN to "Unknown error",
            WebViewClient.ERROR_HOST_LOOKUP to "Host lookup failed",
            WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME to "Unsupported authentication scheme",
            WebViewClient.ERROR_AUTHENTICATION to "Authentication failed",
            WebViewClient.ERROR_PROXY_AUTHENTICATION to "Proxy authentication failed",
            WebViewClient.ERROR_CONNECT to "Connection failed",
            WebViewClient.ERROR_IO to "I/O error",
            WebViewClient.ERROR_TIMEOUT to "Connection timed out",
            WebViewClient.ERROR_REDIRECT_LOOP to "Redirect loop detected",
            WebViewClient.ERROR_UNSUPPORTED_SCHEME to "Unsupported scheme",
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE to "SSL handshake failed",
            WebViewClient.ERROR_BAD_URL to "Bad URL",
            WebViewClient.ERROR_FILE to "File error",
            WebViewClient.ERROR_FILE_NOT_FOUND to "File not found",
            WebViewClient.ERROR_TOO_MANY_REQUESTS to "Too many requests",
        )

    /**
     * The when has no else branch, so a new WebError subtype will not compile until a branch for
     * it is added here.
     */
    fun mapError(error: WebError): String {
        return when (error) {
            is WebError.GeneralError -> mapGeneralError(error.errorCode)
            is WebError.HttpError -> mapHttpError(error.errorCode)
            is WebError.SslError -> mapSslError(error.errorCode)
        }
    }

    fun mapGeneralError(errorCode: Int): String {
        // getOrElse covers codes missing from the map; an unlisted code such as 7 yields "Unknown
        // WebView error (code 7)".
        return errorMessages.getOrElse(errorCode) { "Unknown WebView error (code $errorCode)" }
    }

    fun mapHttpError(statusCode: Int): String {
        return when (statusCode) {
            400 -> "Bad Request"
            401 -> "Unauthorized"
            403 -> "Forbidden"
            404 -> "Not Found"
            408 -> "Request Timeout"
            500 -> "Internal Server Error"
            502 -> "Bad Gateway"
            503 -> "Service Unavailable"
            504 -> "Gateway Timeout"
            else -> "HTTP error $statusCode"
        }
    }

    fun mapSslError(error: Int): String {
        return when (error) {
            SslError.SSL_NOTYETVALID -> "SSL certificate is not yet valid"
            SslError.SSL_EXPIRED -> "SSL certificate has expired"
            SslError.SSL_IDMISMATCH -> "Hostname mismatch in SSL certificate"
            SslError.SSL_UNTRUSTED -> "Untrusted SSL certificate authority"
            SslError.SSL_DATE_INVALID -> "Invalid SSL certificate date"
            SslError.SSL_INVALID -> "Invalid SSL certificate"
            else -> "Unknown SSL error (code $error)"
        }
    }
}
