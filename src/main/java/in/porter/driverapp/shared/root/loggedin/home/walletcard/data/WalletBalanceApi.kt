/*
 * Fetches a driver's wallet balance with a GET to drivers/{msisdn}/ledger/0.json, decoding the
 * reply into WalletBalanceHolder and failures into ErrorResponse with the injected Json.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.walletcard.data

import app.http.get

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.path

import `in`.porter.driverapp.shared.data.ErrorResponse

import kotlinx.serialization.json.Json

class WalletBalanceApi(
    private val httpClient: HttpClient,
    private val json: Json,
) {

    suspend fun fetchWalletBalance(msisdn: String): WalletBalanceHolder {
        return httpClient.get(
            responseSerializer = WalletBalanceHolder.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json,
        ) {
            // The URL is set through applyLedgerUrl, which opens the request's URL builder and
            // hands it to buildLedgerPath.
            applyLedgerUrl(msisdn, this)
        }
    }

    private fun applyLedgerUrl(msisdn: String, requestBuilder: HttpRequestBuilder) {
        requestBuilder.url {
            // Inside url, both this and it refer to the same URLBuilder.
            buildLedgerPath(msisdn, this, it)
        }
    }

    private fun buildLedgerPath(msisdn: String, urlBuilder: URLBuilder, builder: URLBuilder) {
        // path replaces the whole path with these segments; for msisdn 123 it becomes
        // /drivers/123/ledger/0.json.
        urlBuilder.path(
            "drivers",
            msisdn,
            "ledger",
            "0.json"
        )
    }
}
