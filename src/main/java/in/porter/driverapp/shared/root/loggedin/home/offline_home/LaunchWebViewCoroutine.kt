/*
 * Hands the params unchanged to the router's attachWebView, matching handleWebLinkCoroutine.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import app.webview.WebViewParams

internal suspend fun BrimeNexInteractor.launchWebViewCoroutine(webViewParams: WebViewParams) {
    router.attachWebView(
        webViewParams = webViewParams,
    )
}
