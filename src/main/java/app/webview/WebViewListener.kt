/*
 * Callback a host implements to learn that the screen was dismissed.
 */
package app.webview

interface WebViewListener {
    fun didDismiss()
}
