/*
 * Defines the seven actions the driver details screen can report: four plain signals as objects,
 * and three input changes as data classes that carry the new value.
 */
package driverdetails.compose

sealed class DriverDetailsEvent {
  object ToolbarBack : DriverDetailsEvent()
  object CustomerSupportClicked : DriverDetailsEvent()
  data class DriverNameChanges(val name: String) : DriverDetailsEvent()
  data class DriverNumberChanges(val number: String) : DriverDetailsEvent()
  data class DriverOwnerSelections(val isOwnerDriving: Boolean) : DriverDetailsEvent()
  object DocumentClicked : DriverDetailsEvent()
  object SubmitClicked : DriverDetailsEvent()
}
