/*
 * Display settings for the web view, where title, tag and support params may be null.
 */
package webview

data class WebViewVM(
    val title: String?,
    val enableDomStorage: Boolean,
    val allowFileAccess: Boolean,
    val tag: String?,
    val additionalSupportParams: AdditionalSupportParams?
)
