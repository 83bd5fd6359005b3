/*
 * Handles the web view's dismiss callback by launching a coroutine in the interactor's scope that
 * detaches the web view through its router.
 */
package app.dorlavo

import app.webview.WebViewListener
import `in`.porter.driverapp.shared.root.loggedin.zendeTor.ZendeTorInteractor
import kotlinx.coroutines.launch

class ZendeTorWebViewListener(
    private val interactor: ZendeTorInteractor
) : WebViewListener {
    override fun didDismiss() {
        interactor.launch {
            interactor.router.detachWebView()
        }
    }
}
