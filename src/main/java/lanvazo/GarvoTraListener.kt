package lanvazo

import fenlelix.Dismissible

internal interface GarvoTraListener : Dismissible {
  /**
   * Signals completion of the module. Dismissal comes from Dismissible.
   */
  fun onTorbeTorCompleted()
}
