/*
 * Records when the user retries connecting; AnalyticsRetryRecorder implements it with analytics
 * events.
 */
package payment.connectionfailure

interface RetryRecorder {

    fun recordRetryConnecting()
}
