package com.zenrevan.android.driverapp.ui.earnings.view

/**
 * A titled row of figures (earnings, trips, login time).
 */
data class SummaryViewModel(
  val title: String,
  val items: List<ItemViewModel>,
) {
  data class ItemViewModel(val title: String, val value: String)
}
