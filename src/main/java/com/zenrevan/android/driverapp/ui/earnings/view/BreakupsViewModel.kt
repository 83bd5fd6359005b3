package com.zenrevan.android.driverapp.ui.earnings.view

/**
 * An order's earning, line by line, with the charges the fare includes (null: none).
 */
data class BreakupsViewModel(
  val totalEarning: String,
  val breakupItems: List<Item>,
  val inclusions: InclusionsViewModel?,
) {
  data class Item(val title: String, val amount: String)
}
