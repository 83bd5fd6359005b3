/*
 * Invoking it attaches a web view through the interactor's router, using the parameters supplied
 * at construction.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import app.webview.WebViewParams

internal class WeeklyPayoutWebLinkCoroutine(
    private val interactor: BrimeNexInteractor,
    private val params: WebViewParams
) {
    suspend operator fun invoke() {
        interactor.router.attachWebView(params)
    }
}
