/*
 * Earnings deep link; orderId is optional and defaults to null.
 */
package app.deeplink2

data class EarningsDeepLink(val orderId: String? = null): DeepLink()
