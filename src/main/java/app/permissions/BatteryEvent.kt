/*
 * Sealed family of battery-optimization analytics identifiers. Each subtype fixes only its event
 * name, so enabled and debug stay true and the product flow stays HOME.
 */
package app.permissions

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * Battery optimization related events.
 */
sealed class BatteryEvent(
  private val enabled: Boolean = true,
  private val debug: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlow = Screen.HOME
) : EventIdentifiers {

  companion object {}

  /**
   * Recorded by RequestBatteryOptimization right after it opens the system prompt.
   */
  data object RequestBatteryOptimizationShown : BatteryEvent(eventName = "unrestricted_batterypermission_requested")
}
