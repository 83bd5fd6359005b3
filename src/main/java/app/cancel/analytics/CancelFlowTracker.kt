/*
 * Contract for recording cancel-flow taps. CancelFlowAnalytics implements it and adds its session
 * attributes to every map passed in.
 */
package app.cancel.analytics

interface CancelFlowTracker {
    fun recordCancelTripTap(attributes: Map<String, String>)
    fun recordProceedTap(attributes: Map<String, String>)
    fun recordSubmitTap(attributes: Map<String, String>)
    fun recordReasonSelection(selectedReasonName:String)
    fun recordDismissTap(
        attributes: Map<String, String>,
        btnName: String,
        screenName: String,
    )
}
