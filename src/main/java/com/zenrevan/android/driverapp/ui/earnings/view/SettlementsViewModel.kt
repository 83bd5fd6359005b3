package com.zenrevan.android.driverapp.ui.earnings.view

import androidx.annotation.DrawableRes

/**
 * How an order's earning was paid: the total, then each settlement (cash, wallet, ...).
 */
data class SettlementsViewModel(val header: String, val items: List<Item>) {
  data class Item(
    val title: String,
    @DrawableRes val iconRes: Int?,
    val subtitle: String,
    val amount: String,
  )
}
