/*
 * Records a retry of the payment platform connection as a button-press analytics event, tagged
 * with the payment id.
 */
package payment.connectionfailure

import analytics14.AnalyticsTracker

class AnalyticsRetryRecorder(
    private val paymentId: String,
    private val analytics: AnalyticsTracker
) : RetryRecorder {
    
    /**
     * Builds a new map on each call, with the payment id under the desc key, so each event gets
     * its own attributes.
     */
    private fun buildParams(): Map<String, String> {
        val map = HashMap<String, String>()
        map["desc"] = paymentId
        return map
    }
    
    override fun recordRetryConnecting() {
        analytics.recordButtonPress(
            name = "PaymentPlatformConnectionFailure_retry_connecting",
            tag = "PaymentPlatformConnectionFailure",
            attributes = buildParams().toMutableMap()
        )
    }
}
