/*
 * Fetches invoice data over HTTP with Ktor. Each public method calls the shared get helper with
 * the injected Json, its response serializer, the ErrorResponse serializer and a lambda that fills
 * in the request. That lambda runs with an HttpRequestBuilder as receiver and hands it to a
 * private builder. The builder sets the URL path and then appends every input as a query
 * parameter, so no request body is built.
 */
package app.invoice5

import app.http.get
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.models.InvoiceDetailsResponseAM
import `in`.porter.driverapp.shared.root.loggedin.invoice.data.models.InvoiceListResponseAM
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path
import kotlinx.serialization.json.Json

internal class HttpInvoiceService(
    private val httpClient: HttpClient,
    private val json: Json
) : InvoiceService {
    /**
     * Sends the invoice number and uuid on the invoice_details path and returns the decoded
     * response model unmapped.
     */
    override suspend fun getInvoiceDetail(invoiceNumber: String, uuid: String): InvoiceDetailsResponseAM {
        return httpClient.get(
            json = json,
            responseSerializer = InvoiceDetailsResponseAM.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = { buildInvoiceDetailRequest(invoiceNumber, uuid, this) }
        )
    }

    override suspend fun getInvoiceList(msisdn: String, year: Int, uuid: String): InvoiceListResponseAM {
        return httpClient.get(
            json = json,
            responseSerializer = InvoiceListResponseAM.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = { buildInvoiceListRequest(msisdn, year, uuid, this) }
        )
    }

    /**
     * Takes the builder as an argument because the caller's lambda receiver is the
     * HttpRequestBuilder. The path is set inside url before the query parameters are appended.
     */
    private fun buildInvoiceDetailRequest(invoiceNumber: String, uuid: String, requestBuilder: HttpRequestBuilder) {
        requestBuilder.url { setInvoiceDetailUrl(this) }
        requestBuilder.parameter("invoice_number", invoiceNumber)
        requestBuilder.parameter("uuid", uuid)
    }

    private fun setInvoiceDetailUrl(urlBuilder: URLBuilder) {
        urlBuilder.path("drivers/payout/invoice_details")
    }

    private fun buildInvoiceListRequest(msisdn: String, year: Int, uuid: String, requestBuilder: HttpRequestBuilder) {
        requestBuilder.url { setInvoiceListUrl(this) }
        requestBuilder.parameter("msisdn", msisdn)
        // Ktor's parameter appends the Int year as its toString form.
        requestBuilder.parameter("year", year)
        requestBuilder.parameter("uuid", uuid)
    }

    private fun setInvoiceListUrl(urlBuilder: URLBuilder) {
        urlBuilder.path("drivers/payout/invoices")
    }

    companion object
}
