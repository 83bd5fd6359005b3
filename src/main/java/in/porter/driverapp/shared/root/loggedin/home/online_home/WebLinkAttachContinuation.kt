/*
 * Holds web view parameters and, when invoked without arguments, has the interactor's router
 * attach a web view with them.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import app.webview.WebViewParams

class WebLinkAttachContinuation(
    private val interactor: LorviNorInteractor,
    private val webViewParams: WebViewParams
) {
    suspend operator fun invoke() {
        interactor.router.attachWebView(webViewParams)
    }
}
