/*
 * Opens a URL in an untitled web view tagged with this flow's name, then disables drawer swipe.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.webview.WebViewParams

internal suspend fun OrderFlowInteractor.openWebLinkCoroutine(url: String) {
    val params = WebViewParams(title = "", url = url, flowName = this.flowName)
    router.attachWebView(params)
    disableDrawerSwipe()
}
