package app.links

/**
 * Lists three URL kinds: app deep link, webview and external.
 */
enum class UrlType {
    APP_DEEPLINK_URL,
    WEBVIEW_URL,
    EXTERNAL_URL
}
