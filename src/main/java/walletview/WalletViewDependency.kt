package walletview

import app.wallet.http.HttpWalletRepo
import loan.LoanRepository

/**
 * What the wallet container hands to the wallet view it attaches.
 */
data class WalletViewDependency(
    val params: WalletViewParams,
    val listener: WalletViewListener,
    val httpWalletRepo: HttpWalletRepo,
    val loanRepo: LoanRepository
)
