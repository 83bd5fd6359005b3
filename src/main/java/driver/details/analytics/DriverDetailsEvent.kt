/*
 * Typed event identifiers for the driver details screen, filed under the
 * ONBOARDING_V2_REGISTRATION product flow by default.
 */
package driver.details.analytics

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

/**
 * Each subclass supplies only eventName; the other constructor arguments keep their defaults.
 */
sealed class DriverDetailsEvent(
  private val enabled: Boolean = true,
  private val debug: Boolean = true,
  override val eventName: String,
  override val productFlow: Event2 = Screen.ONBOARDING_V2_REGISTRATION,
) : EventIdentifiers {
  object DriverDetailsSubmittedEvent :
    DriverDetailsEvent(eventName = "driver_details_submitted")

  object DriverDetailsLoadedEvent :
    DriverDetailsEvent(eventName = "driver_details_loaded")

}
