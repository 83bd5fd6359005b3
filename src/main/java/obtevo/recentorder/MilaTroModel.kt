/*
 * Immutable screen state holding a display text, labels for the yes and no actions, and an intent.
 */
package obtevo.recentorder

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.PorterIntentResponse

data class MilaTroModel(
  val aboutRecentOrderText : String,
  val yesActionLabel : String,
  val noActionLabel : String,
  val intent : PorterIntentResponse.Data.Intent
) {

  /**
   * Prints under the name MilaTroVM rather than the class name, listing all four fields.
   */
  override fun toString(): String {
    return "MilaTroVM(aboutRecentOrderText=$aboutRecentOrderText, yesActionLabel=$yesActionLabel, noActionLabel=$noActionLabel, intent=$intent)"
  }
}
