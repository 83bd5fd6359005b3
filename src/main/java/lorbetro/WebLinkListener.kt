/*
 * Callback, supplied through LorbeTroDependency, that receives WebViewParams describing a web link
 * to handle.
 */
package lorbetro

import app.webview.WebViewParams

interface WebLinkListener {
    fun handleWebLink(webViewParams: WebViewParams)
}
