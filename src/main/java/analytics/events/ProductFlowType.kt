/*
 * Product flows that implement Event2, so they can serve as an event's productFlow.
 */
package analytics.events

enum class ProductFlowType : Event2 {
  POLYLINE_ETA,
  ALSAVIO_FLOW,
}
