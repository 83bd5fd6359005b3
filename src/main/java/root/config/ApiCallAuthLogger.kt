/*
 * Records an analytics event naming the called API whenever msisdn or auth token is empty.
 */
package root.config

import analytics14.AnalyticsTracker

class ApiCallAuthLogger(
    private val analytics: AnalyticsTracker
) {
    operator fun invoke(apiCalled: String, msisdn: String, authToken: String) {
        if (msisdn.isEmpty() || authToken.isEmpty() ) {
            analytics.recordEvent("API_CALL_WITHOUT_AUTH_OR_MSISDN",
                apiCalled, when {
                    // Both-empty is tested first so it is not reported as MSISDN alone; blank but
                    // non-empty values record nothing.
                    msisdn.isEmpty() && authToken.isEmpty() -> mapOf("state" to "BOTH")
                    msisdn.isEmpty() -> mapOf("state" to "MSISDN")
                    authToken.isEmpty() -> mapOf("state" to "AUTH_TOKEN")
                    else -> emptyMap()
                }
            )
        }
    }

    companion object
}
