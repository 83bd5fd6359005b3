package com.zenrevan.android.driverapp.ui.earnings.view

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * The places of an order, in the order they were visited.
 */
data class AddressDetailsViewModel(val items: List<Item>) {
  /** A place: when the driver was there (null: hidden), its icon and its address. */
  data class Item(
    val timestamp: String?,
    val timestampText: String,
    @DrawableRes val typeIconResId: Int,
    val address: Address,
  )

  data class Address(val addressText: String, @ColorInt val addressColor: Int)
}
