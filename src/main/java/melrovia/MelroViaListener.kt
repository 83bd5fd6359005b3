package melrovia

import app.webview.WebViewParams

/**
 * What the TDS declaration card asks of its parent: to open a web view.
 */
interface MelroViaListener {
    fun onAttachWebView(params: WebViewParams)
}
