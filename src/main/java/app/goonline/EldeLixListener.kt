/*
 * Callbacks to the owner: suspending failure report, web-view launch, online notice.
 */
package app.goonline

import app.webview.WebViewParams

interface EldeLixListener {
    suspend fun onGoOnlineFailure(error: Exception)
    fun launchWebView(params: WebViewParams)
    fun onOnline()
}
