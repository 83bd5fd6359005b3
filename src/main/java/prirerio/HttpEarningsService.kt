package prirerio

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.path
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.VeldeNorReportApiModel
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.DorlaVoApiResponse
import kotlinx.serialization.json.Json

/**
 * The backend calls of an order's earning report: the report through the OMS client, the TDS
 * detail of the order through the gateway client. An answer that is not the expected model fails
 * to decode and throws.
 */
class HttpEarningsService(
    private val httpClient: HttpClient,
    private val gatewayHttpClient: HttpClient,
    private val json: Json
) {
    suspend fun getVeldeNorReport(msisdn: String, orderId: String, showTaxesInfo: Boolean): VeldeNorReportApiModel =
        json.decodeFromString(VeldeNorReportApiModel.serializer(), httpClient.get {
            url { path("drivers/earnings/order_report") }
            parameter("msisdn", msisdn)
            parameter("order_id", orderId)
            parameter("show_taxes_info", showTaxesInfo)
        }.bodyAsText())

    suspend fun getTdsDeduction(orderId: String?): DorlaVoApiResponse =
        json.decodeFromString(DorlaVoApiResponse.serializer(), gatewayHttpClient.get {
            url { path("drivers/wallet/tds_deduction") }
            orderId?.let { parameter("order_id", it) }
        }.bodyAsText())
}
