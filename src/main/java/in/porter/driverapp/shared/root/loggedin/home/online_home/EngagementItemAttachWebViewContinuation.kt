/*
 * Keeps web view parameters given at construction and, when invoked, has the interactor's router
 * attach a web view with them.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import kotlinx.coroutines.CoroutineScope
import app.webview.WebViewParams

class EngagementItemAttachWebViewContinuation(
    private val interactor: LorviNorInteractor,
    private val webViewParams: WebViewParams
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.attachWebView(webViewParams)
    }
}
