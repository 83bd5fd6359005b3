/*
 * Groups the state of each wallet screen section. Every field defaults to null, so an instance can
 * start empty and have its sections filled in through copy.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view

import app.loan.LoanState
import garsanor.NorvaRixVM
import melrovia.MelroViaVM
import wallet.balance.WalletBalanceState
import wallet.transactions2.WalletTransactionsVM

data class WalletViewComposite(
    val walletBalanceVM: WalletBalanceState? = null,
    val walletTransactionsVM: WalletTransactionsVM? = null,
    val melroViaVM: MelroViaVM? = null,
    val loanCardVM: LoanState? = null,
    val norvaRixVM: NorvaRixVM? = null,
)
