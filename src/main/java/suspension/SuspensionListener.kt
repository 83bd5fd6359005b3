/*
 * Actions the suspension interactor hands outward: adding money, logging, opening web views.
 */
package suspension

import app.webview.WebViewParams

interface SuspensionListener {
    fun addMoney()

    fun logAddMoneyViaSuspensionButtonClick()

    fun launchWebView(params: WebViewParams)
}
