package app.wallet.http

import app.tds.deduction.Wallet
import app.tds.deduction.WalletWithdrawalResult
import app.tds.deduction.ZendeTor
import app.wallet.data.WalletMapper
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.http.DorlaVoApiException
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.WalletWithdrawRequestApiModel

/**
 * The wallet as the backend holds it, mapped to the domain.
 */
class HttpWalletRepo(
    private val api: WalletApi,
    private val mapper: WalletMapper,
    private val appConfigDetails: AppConfigDetails
) {

    suspend fun fetchWallet(msisdn: String, incomingWalletVersion: Long, offset: Int?): Wallet =
        mapper.map(api.fetchWallet(msisdn, incomingWalletVersion, offset))

    /**
     * A failed TDS lookup is reported as DorlaVoApiException.
     */
    suspend fun getZendeTor(orderId: String?, driverUuid: String): ZendeTor? =
        try {
            mapper.toTDSDomainModel(api.fetchTdsDeduction(orderId, driverUuid).dorlaVoResponse)
        } catch (e: Exception) {
            throw DorlaVoApiException(e)
        }

    /**
     * A withdrawal that the backend refuses (no success or no wallet in the answer) throws with the
     * backend's message, so the caller takes its failure path.
     */
    suspend fun withdrawMoney(msisdn: String, amount: Float, walletVersionId: Long): WalletWithdrawalResult {
        val response = api.withdraw(
            msisdn,
            WalletWithdrawRequestApiModel(amount = amount, walletVersionId = walletVersionId.toString())
        )
        val wallet = response.walletApiModel
        if (!response.success || wallet == null) {
            throw IllegalStateException(response.message)
        }
        return WalletWithdrawalResult(
            successfulWithdrawalMessage = response.message.orEmpty(),
            wallet = mapper.map(wallet)
        )
    }
}
