/*
 * Adds a torbeTor-completed callback to what Dismissible declares.
 */
package lanvazo

import fenlelix.Dismissible

interface GarvoTraListener : Dismissible {
  fun onTorbeTorCompleted()
}
