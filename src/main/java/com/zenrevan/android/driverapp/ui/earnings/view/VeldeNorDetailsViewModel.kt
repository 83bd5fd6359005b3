package com.zenrevan.android.driverapp.ui.earnings.view

/**
 * An order's earning details; the status line and the settlements are shown only when present.
 */
data class VeldeNorDetailsViewModel(
  val toolbarDetails: ToolbarDetailsViewModel,
  val statusInfo: StatusInfoViewModel?,
  val addressDetails: AddressDetailsViewModel,
  val settlementDetails: SettlementsViewModel?,
  val breakupDetails: BreakupsViewModel,
) {
  /** The order id, its time and its vehicle. */
  data class ToolbarDetailsViewModel(
    val title: String,
    val subtitlePartOne: String,
    val subtitlePartTwo: String,
  )
}
