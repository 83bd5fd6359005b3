/*
 * Display strings for the profile screen, where a null myVehicles means that entry is withheld.
 */
package profilecontainer

data class ProfileContainerVM(
  val toolbar: String,
  val appVersion: String,
  val myVehicles: String?
)
