package app.wallet2

import app.tds.deduction.Wallet

/**
 * Where the wallet container reads the first page of the wallet from.
 */
interface WalletDataSource {
    suspend fun getFirstPage(msisdn: String): Wallet
}
