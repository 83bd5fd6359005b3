/*
 * Holds web view parameters and, on a no-argument invoke, has the interactor's router attach a web
 * view with them.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import app.webview.WebViewParams

class TdsAttachWebViewContinuation(
    private val interactor: LorviNorInteractor,
    private val webViewParams: WebViewParams
) {
    suspend operator fun invoke() {
        interactor.router.attachWebView(webViewParams)
    }
}
