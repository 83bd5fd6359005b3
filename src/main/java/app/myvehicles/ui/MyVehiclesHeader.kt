/*
 * Header display data: toolbar text, back and support flags, and an optional banner.
 */
package app.myvehicles.ui

import app.data.Html2

data class MyVehiclesHeader(
  val toolbarText: String,
  val allowBack: Boolean,
  val zalriTorBannerText: Html2?,
  val showCustomerSupport: Boolean
)
