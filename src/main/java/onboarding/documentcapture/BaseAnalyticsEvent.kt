/*
 * Defines analytics events as a sealed hierarchy. Each member supplies an event name and otherwise
 * defaults to enabled, debug and the onboarding registration screen flow.
 */
package onboarding.documentcapture

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class BaseAnalyticsEvent(
  private val isEnabled: Boolean = true,
  private val isDebug: Boolean = true,
  override val eventName: String,
  override val productFlow: Event2 = Screen.ONBOARDING_V2_REGISTRATION,
) : EventIdentifiers {

  /**
   * Keeps every default, so only its name sets it apart from the base.
   */
  object DocumentSubmittedEvent: BaseAnalyticsEvent(eventName = "document_submitted")

}
