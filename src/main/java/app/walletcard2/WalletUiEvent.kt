package app.walletcard2

/**
 * Tap events WalletCardV2 emits for the card, recharge and withdraw.
 */
sealed class WalletUiEvent {
    object RechargeClicked : WalletUiEvent()
    object CardClicked : WalletUiEvent()
    object WithdrawClicked : WalletUiEvent()
}
