package com.zenrevan.android.driverapp.assistant.wallet_add_money

import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup

/**
 * The steps of adding money that the add-money training follows: the wallet screen started and
 * stopped (WalletV2Fragment), add money tapped on the balance, the amount popup shown (each
 * render of WalletAddMoneyPopup, which hands itself so that a hint can point at its views), and
 * proceed tapped in it.
 */
sealed class WalletAddMoneyTrainingEvent {
    object Started : WalletAddMoneyTrainingEvent()
    object Stopped : WalletAddMoneyTrainingEvent()
    object AddMoneyClicked : WalletAddMoneyTrainingEvent()
    class PopupShown(val popup: BaseBottomSheetPopup) : WalletAddMoneyTrainingEvent()
    object ProceedClicked : WalletAddMoneyTrainingEvent()
}
