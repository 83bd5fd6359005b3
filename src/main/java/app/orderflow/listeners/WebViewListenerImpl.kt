/*
 * Handles web view dismissal by detaching the web view from the order flow router, in a coroutine
 * launched on the interactor.
 */
package app.orderflow.listeners

import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import app.webview.WebViewListener
import kotlinx.coroutines.launch

class WebViewListenerImpl constructor(private val interactor: OrderFlowInteractor) : WebViewListener {
    override fun didDismiss() {
        interactor.launch {
            interactor.router.detachWebView()
        }
    }
}
