/*
 * Internal class whose only member is an empty companion object.
 */
package webview.rum

internal class WebViewRumEventContextProvider {

    companion object
}
