package com.zenrevan.android.driverapp.ui.wallet_add_money.platform

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.WalletAddMoneyAmount
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.AmountInfoState

/**
 * The add-money popup's styles: its proceed button is blue while the amount may be taken on, grey
 * otherwise; a limit the amount breaks is told in red.
 */
internal object AmountStyles {

    private val ENABLED = Color.rgb(0x1E, 0x5E, 0xD9)
    private val DISABLED = Color.rgb(0xB0, 0xB7, 0xC3)
    private val ERROR = Color.rgb(0xD3, 0x2F, 0x2F)

    fun background(amount: WalletAddMoneyAmount): Drawable =
        ColorDrawable(if (amount is WalletAddMoneyAmount.Valid) ENABLED else DISABLED)

    fun textColor(color: AmountInfoState.InfoColor): Int = when (color) {
        AmountInfoState.InfoColor.Error -> ERROR
    }
}
