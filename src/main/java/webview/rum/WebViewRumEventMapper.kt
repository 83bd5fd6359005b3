/*
 * Internal class declared with nothing but an empty companion object.
 */
package webview.rum

internal class WebViewRumEventMapper {

    companion object
}
