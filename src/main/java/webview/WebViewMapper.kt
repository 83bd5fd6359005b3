/*
 * Builds the web view model directly from screen params.
 */
package webview

import app.mvi.StringScreen
import app.state10.InitState
import app.webview.WebViewParams

class WebViewMapper : StringScreen<WebViewParams, InitState, WebViewVM>() {
    /**
     * Copies five params fields in constructor order and never reads the InitState.
     */
    override fun map(params: WebViewParams, state: InitState): WebViewVM {
        return WebViewVM(params.title, params.enableDomStorage, params.allowFileAccess, params.tag, params.additionalSupportParams)
    }
}
