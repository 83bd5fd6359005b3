/*
 * Carries a list of URL pattern strings for deeplink web handling.
 */
package app.deeplink

data class DeeplinkWebUrlConfig(val validUrlPatterns: List<String>)
