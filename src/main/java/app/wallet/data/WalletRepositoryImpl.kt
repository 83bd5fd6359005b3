/*
 * Implements WalletDataSource by delegating to HttpWalletRepo. getFirstPage always passes 0L and a
 * null third argument.
 */
package app.wallet.data

import app.wallet2.WalletDataSource

class WalletRepositoryImpl(private val repo: app.wallet.http.HttpWalletRepo): WalletDataSource {
    override suspend fun getFirstPage(msisdn: String): app.tds.deduction.Wallet {
        return repo.fetchWallet(msisdn, 0L, null)
    }

}
