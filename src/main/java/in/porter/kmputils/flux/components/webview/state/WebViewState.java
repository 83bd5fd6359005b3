/*
 * Declares an empty state class with no fields; the web-view mapper uses it as its state type.
 */
package in.porter.kmputils.flux.components.webview.state;

public final class WebViewState {
}
