/*
 * Pairs params and listener; WalletRechargeBuilder unpacks both into the interactor.
 */
package app.walletrecharge

data class WalletRechargeV2Dependency(
    val params: WalletRechargeParams,
    val listener: WalletRechargeListener
)
