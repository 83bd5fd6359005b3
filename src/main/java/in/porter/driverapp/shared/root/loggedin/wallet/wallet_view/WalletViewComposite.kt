package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view

import loancard.LoanCardVM
import melrovia.MelroViaVM
import walletbalanceview.WalletBalanceVM
import wallet.transactions2.WalletTransactionsVM

/**
 * Every section is nullable and defaults to null, so a composite can carry any subset of the
 * wallet sections.
 */
data class WalletViewComposite(
    val walletBalanceVM: WalletBalanceVM? = null,
    val walletTransactionsVM: WalletTransactionsVM? = null,
    val melroViaVM: MelroViaVM? = null,
    val loanCardVM: LoanCardVM? = null,
)
