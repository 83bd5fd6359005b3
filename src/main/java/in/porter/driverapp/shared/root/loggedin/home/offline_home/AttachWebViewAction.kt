/*
 * Passes the given web view parameters straight to the interactor's router, which attaches the web
 * view.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import app.webview.WebViewParams

suspend fun BrimeNexInteractor.`AttachWebViewAction`(
    webViewParams:WebViewParams
    ) {
    router.attachWebView(webViewParams)
}
