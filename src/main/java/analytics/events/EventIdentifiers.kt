/*
 * Names an event and the product flow it belongs to, typed as Event2.
 */
package analytics.events

interface EventIdentifiers {
  val eventName: String
  val productFlow: Event2
}
