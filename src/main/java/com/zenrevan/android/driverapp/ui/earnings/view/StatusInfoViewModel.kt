package com.zenrevan.android.driverapp.ui.earnings.view

import androidx.annotation.DrawableRes

/** A line about the order's state, with its icon. */
data class StatusInfoViewModel(val text: String, @DrawableRes val iconRes: Int)
