/*
 * Suspend callbacks that open the recharge, withdraw or wallet screens.
 */
package app.walletcard

interface WalletCardListener {

    suspend fun openRecharge()

    suspend fun openWithdraw()

    suspend fun openWallet()

}
