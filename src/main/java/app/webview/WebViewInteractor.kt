/*
 * Wraps the shared interactor so the Android lifecycle base class can drive it.
 */
package app.webview

import app.interactor.base.BaseInteractorForAndroid as BaseInteractor
import `in`.porter.kmputils.flux.components.webview.WebViewInteractorMP
import webview.WebViewContract

public class WebViewInteractor(private val webViewInteractor: WebViewInteractorMP) :
    BaseInteractor<WebViewInteractorMP, WebViewContract, WebViewRouter>(webViewInteractor) {
    /**
     * Short-circuiting means the base handler runs only when the shared interactor returns false.
     */
    override fun handleBackPress(): Boolean =
        webViewInteractor.handleBackPress() || super.handleBackPress()

}
