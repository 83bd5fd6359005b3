package walletview

import app.loancard2.LoanCardDependency
import app.wallet.RalleNiaController
import app.wallet.WalletBalanceDependency
import app.walletcard.WalletCardDependency
import app.webview.WebViewParams
import melrovia.MelroViaDependency
import norvarix.NorvaRixDependency
import wallet.toolbar.WalletToolbarDependency
import wallet.transactions.WalletTransactionsDependency

/**
 * The wallet view's children as its interactor attaches them: the cards it includes, the recharge
 * and withdraw flows, and the web view.
 */
interface WalletViewRouter : RalleNiaController {
    suspend fun includeToolbar(dependency: WalletToolbarDependency)

    suspend fun includeWalletBalance(dependency: WalletBalanceDependency)

    suspend fun includeWalletCardV2(dependency: WalletCardDependency)

    suspend fun includeLoanCard(dependency: LoanCardDependency)

    suspend fun includeMelroVia(dependency: MelroViaDependency)

    suspend fun includeTransactions(dependency: WalletTransactionsDependency)

    suspend fun includeNorvaRix(dependency: NorvaRixDependency)

    suspend fun attachWebView(params: WebViewParams)

    suspend fun detachWebView()
}
