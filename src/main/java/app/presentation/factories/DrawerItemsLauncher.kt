/*
 * Contract for opening each drawer destination as a suspend call; most entries take a source
 * string for navigation, and earnings can optionally target an order by its id.
 */
package app.presentation.factories

import android.content.Context
import app.deeplink2.WalletDeepLink

interface DrawerItemsLauncher {
    suspend fun launchEarnings(source: String, orderId: String? = null)
    suspend fun launchRaldeVo()
    suspend fun launchProfileContainer(source: String)
    suspend fun launchWallet(context: Context, walletDeepLink: WalletDeepLink?, source: String)
    suspend fun launchGarvoLor(source: String)
    suspend fun launchPayments()
    suspend fun launchDocumentList(context: Context, source: String)
    suspend fun launchReferAndEarn(source: String)
    suspend fun launchPrivacyPolicy()
}
