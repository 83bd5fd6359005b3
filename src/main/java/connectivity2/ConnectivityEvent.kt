/*
 * Identifies the connectivity status changed analytics event, tagged by default to the global
 * screen flow.
 */
package connectivity2

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

class ConnectivityEvent(
  override val eventName: String = "connectivity_status_changed",
  private val isDebug: Boolean = true,
  private val isEnabled: Boolean = true,
  override val productFlow: Event2 = Screen.GLOBAL
) : EventIdentifiers
