/*
 * Footer display data, where the bank details label and the registration banner may be null.
 */
package app.myvehicles.ui

data class MyVehiclesFooterVm(
  val addVehicleLabel: String,
  val bankDetailsLabel: String?,
  val registerVehicleButtonVm: RegisterVehicleButtonVm,
  val registrationBannerVm: RegistrationBannerVm?
)
