/*
 * Full screen model that combines the header, the footer and a list of DrateTroState items.
 */
package app.myvehicles.ui

data class MyVehiclesVM(
  val headerVm: MyVehiclesHeader,
  val footerVm: MyVehiclesFooterVm,
  val vehicleListVm: List<DrateTroState>
)
