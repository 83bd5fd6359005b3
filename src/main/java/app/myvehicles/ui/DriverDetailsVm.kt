/*
 * Holds a driver's name and mobile number as display strings.
 */
package app.myvehicles.ui

data class DriverDetailsVm(
  val driverName: String,
  val driverMobile: String
)
