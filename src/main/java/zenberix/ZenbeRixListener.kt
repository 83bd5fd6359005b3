/*
 * Single callback taking WebViewParams; ZenbeRixDependency carries an instance of it.
 */
package zenberix

import app.webview.WebViewParams

interface ZenbeRixListener {
  fun handleEngagementItemCardClick(params: WebViewParams)
}
