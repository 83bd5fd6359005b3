/*
 * Invoking it opens a web view by having the interactor's router attach the parameters fixed at
 * construction.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import app.webview.WebViewParams

internal class AttachEngagementWebViewCoroutine(
    private val interactor: BrimeNexInteractor,
    private val params: WebViewParams
) {
    suspend operator fun invoke() {
        interactor.router.attachWebView(params)
    }
}
