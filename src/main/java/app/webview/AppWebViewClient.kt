/*
 * Turns WebView navigation callbacks into three flows that a screen can collect: a loading flag,
 * WebError values, and links the client does not open itself. On every API level, navigation goes
 * through handleUrl. It sends tel: and mailto: links to other apps, loads http(s) links in the
 * same WebView, and forwards any other scheme. Every emission uses tryEmit, so the callbacks never
 * suspend. Whether a value survives when no collector is ready depends on the buffer that
 * newMutableSharedFlow sets up.
 */
package app.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.newMutableSharedFlow
import app.webview.error.WebError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Web View Client that can be used for intercepting webview related actions
 * Override the respective [android.webkit.WebViewClient] functions accordingly
 */
open class AppWebViewClient(
    private val activity: Activity,
) : WebViewClient() {
    /**
     * Set to true in onPageStarted and false in onPageFinished, so collectors see a true/false
     * pair for each page load the WebView reports.
     */
    private val loadingState = newMutableSharedFlow<Boolean>()
    val loadingChannel: Flow<Boolean> = loadingState.asSharedFlow()

    /**
     * Each WebError from the three error callbacks is sent here through emitWebViewError.
     */
    private val webViewErrors = newMutableSharedFlow<WebError>()
    val webViewErrorStream: Flow<WebError> = webViewErrors.asSharedFlow()

    /**
     * Carries links whose scheme is none of tel:, mailto: or http(s). handleUrl still returns true
     * for them, so the WebView stays put and a collector decides what to do.
     */
    private val externalUrls = newMutableSharedFlow<String>()
    val externalUrlStream: Flow<String> = externalUrls.asSharedFlow()

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        loadingState.tryEmit(false)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        loadingState.tryEmit(true)
    }

    /**
     * Older error callback, superseded by the WebResourceRequest overload. Both report a
     * GeneralError, so collectors treat them the same.
     */
    @Deprecated("")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        emitWebViewError(WebError.GeneralError(failingUrl, errorCode, description))
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        // Called for HTTP error statuses on any resource, subresources included, so one page can
        // emit several HttpErrors.
        super.onReceivedHttpError(view, request, errorResponse)
        emitWebViewError(
            WebError.HttpError(
                url = request.url.toString(),
                errorCode = errorResponse.statusCode,
                reason = errorResponse.reasonPhrase,
            ),
        )
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError,
    ) {
        // The base implementation cancels the load, so the page never proceeds past a certificate
        // problem. The error is only reported here.
        super.onReceivedSslError(view, handler, error)
        emitWebViewError(WebError.SslError(error.url, error.primaryError))
    }

    // used for android api lower than 24
    @Deprecated("")
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String,
    ): Boolean {
        // On API 24 and above the framework calls the WebResourceRequest overload instead, so the
        // true branch only claims the URL without loading it.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            handleUrl(view, url)
        } else {
            true
        }
    }

    // used for android api 24 and above
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        // Mirror of the deprecated overload: below API 24 this overload is not the one the
        // framework calls.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            handleUrl(view, request.url.toString())
        } else {
            true
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        val url = request.url.toString()
        val errorCode = error.errorCode
        val errorString = error.description.toString()
        emitWebViewError(WebError.GeneralError(url, errorCode, errorString))
    }

    private fun handleUrl(
        view: WebView,
        url: String,
    ): Boolean {
        when {
            url.startsWith("tel:") -> dialPhone(url)
            url.startsWith("mailto:") -> openEmail(url)
            // Checked after tel: and mailto:, and matches anything that starts with "http". Such
            // links are reloaded explicitly into the same view.
            url.startsWith("https") || url.startsWith("http") -> view.loadUrl(url)
            else -> externalUrls.tryEmit(url)
        }

        return true
    }

    private fun dialPhone(phoneNumber: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber)))
        } catch (e: ActivityNotFoundException) {
            // No dialer app is installed; the link is ignored.
        }
    }

    private fun openEmail(mailTo: String) {
        try {
            // ACTION_SENDTO with a mailto: Uri limits the chooser to email apps.
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo)))
        } catch (e: ActivityNotFoundException) {
            // No email app is installed; the link is ignored.
        }
    }

    /**
     * tryEmit returns false instead of suspending when the flow cannot take the value. That result
     * is ignored, so such an error is dropped.
     */
    private fun emitWebViewError(webViewError: WebError) {
        webViewErrors.tryEmit(webViewError)
    }
}
