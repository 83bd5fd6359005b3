/*
 * Carries one analytics event: its name, data payload, timestamp and auth flag.
 */
package app.analytics.event

data class AppEventDM(
  val eventName: String,
  val eventData: String,
  val eventTimeStamp: Long,
  val isAuthEvent: Boolean
)
