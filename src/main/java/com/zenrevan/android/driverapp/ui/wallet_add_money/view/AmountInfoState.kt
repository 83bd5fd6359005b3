package com.zenrevan.android.driverapp.ui.wallet_add_money.view

/**
 * The line under the add-money popup's amount: a limit the entered amount breaks, or none.
 */
sealed class AmountInfoState {

    data class AmountInfoShown(val text: String, val color: InfoColor) : AmountInfoState()

    object AmountInfoHidden : AmountInfoState()

    enum class InfoColor { Error }
}
