package app.wallet.http

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.statement.bodyAsText
import io.ktor.http.path
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.DorlaVoApiResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.WalletApiModel
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.WalletWithdrawRequestApiModel
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.WalletWithdrawResponseApiModel
import kotlinx.serialization.json.Json

/**
 * The wallet calls of the backend. The wallet and the withdrawal go through the OMS client, the
 * TDS detail of an order through the gateway client. A body that is not the expected model (an
 * error answer) fails to decode and throws.
 */
class WalletApi(
    private val httpClient: HttpClient,
    private val gatewayHttpClient: HttpClient = httpClient,
    private val json: Json
) {

    /**
     * A null offset asks for the first page of transactions.
     */
    suspend fun fetchWallet(msisdn: String, walletVersionId: Long, offset: Int?): WalletApiModel =
        json.decodeFromString(WalletApiModel.serializer(), httpClient.get {
            url { path("drivers/wallet") }
            parameter("msisdn", msisdn)
            parameter("wallet_version_id", walletVersionId)
            offset?.let { parameter("txn_offset_value", it) }
        }.bodyAsText())

    internal suspend fun withdraw(
        msisdn: String,
        request: WalletWithdrawRequestApiModel
    ): WalletWithdrawResponseApiModel =
        json.decodeFromString(WalletWithdrawResponseApiModel.serializer(), httpClient.post {
            url { path("drivers/wallet/withdraw") }
            parameter("msisdn", msisdn)
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(WalletWithdrawRequestApiModel.serializer(), request))
        }.bodyAsText())

    suspend fun fetchTdsDeduction(orderId: String?, driverUuid: String): DorlaVoApiResponse =
        json.decodeFromString(DorlaVoApiResponse.serializer(), gatewayHttpClient.get {
            url { path("drivers/wallet/tds_deduction") }
            orderId?.let { parameter("order_id", it) }
            parameter("driver_uuid", driverUuid)
        }.bodyAsText())
}
