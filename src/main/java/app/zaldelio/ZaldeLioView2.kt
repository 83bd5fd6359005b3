/*
 * View contract: a LoadStateSink that also takes a WalletViewDependency through setView.
 */
package app.zaldelio

import encounter.LoadStateSink
import walletview.WalletViewDependency

interface ZaldeLioView2 : LoadStateSink {
    suspend fun setView(dependency: WalletViewDependency)
}
