package wallet.balance

import app.mvi.Renderer

/**
 * Renders the wallet balance card and exposes its recharge and withdraw taps.
 */
interface WalletBalanceViewModel : Renderer<WalletBalanceState>, WalletClickFlows
