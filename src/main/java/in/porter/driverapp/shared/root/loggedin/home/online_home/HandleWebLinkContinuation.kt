/*
 * Opens a web view by passing the given WebViewParams straight to the router's attachWebView.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import app.webview.WebViewParams

private class HandleWebLinkContinuation(
    private val interactor: LorviNorInteractor,
    private val webViewParams: WebViewParams
) {

    suspend operator fun invoke() {
        interactor.router.attachWebView(webViewParams)
    }
}
