/*
 * A use case that, when invoked with an msisdn, returns the first Wallet page from the
 * WalletDataSource.
 */
package app.wallet.repo

import app.tds.deduction.Wallet
import app.wallet2.WalletDataSource

class GetFirstWalletPage(
   private val firstWalletPageRepo: WalletDataSource,
) {
   suspend operator fun invoke(msisdn: String): app.tds.deduction.Wallet = firstWalletPageRepo.getFirstPage(msisdn)
}
