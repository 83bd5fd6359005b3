/*
 * Attaches a web view through the router with the given params, the same body as
 * launchWebViewCoroutine.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import app.webview.WebViewParams

internal suspend fun BrimeNexInteractor.handleWebLinkCoroutine(webViewParams: WebViewParams) {
    router.attachWebView(
        webViewParams = webViewParams,
    )
}
