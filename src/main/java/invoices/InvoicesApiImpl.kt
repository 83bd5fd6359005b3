/*
 * Implements InvoicesApi over a Ktor HttpClient with one GET per method. Each method passes the
 * shared get helper three things: the imported json instance, the serializer for its own response
 * type and the ErrorResponse serializer. In the request block it then sets only the URL path and
 * any query parameters. The decoded response is returned as is, and the class keeps no state
 * between calls beyond the client it was given.
 */
package invoices

import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.InvoiceDetailsResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.InvoicesFilterResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.InvoicesResponse
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.data.models.NorvaRixResponse
import io.ktor.client.HttpClient
import io.ktor.http.path
import encounter.json
import app.http.get

internal class InvoicesApiImpl(private val httpClient: HttpClient) : InvoicesApi {

    override suspend fun fetchInvoices(year: String, month: String): InvoicesResponse {
        val request = httpClient.get(
            json = json,
            responseSerializer = InvoicesResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                path("drivers/invoice/list")
                // Both values are appended as query parameters exactly as given, and this class
                // does no format check on them.
                parameters.append("year", year)
                parameters.append("month", month)
            }
        }
        // request already holds the decoded InvoicesResponse rather than a raw HTTP response,
        // since the function returns it directly as that type.
        return request
    }

    override suspend fun fetchInvoicesFilters(): InvoicesFilterResponse {
        val request = httpClient.get(
            json = json,
            responseSerializer = InvoicesFilterResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                path("drivers/invoice/filter")
            }
        }
        return request
    }

    override suspend fun fetchInvoiceDetails(invoiceId: String): InvoiceDetailsResponse {
        return httpClient.get(
            json = json,
            responseSerializer = InvoiceDetailsResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                path("drivers/invoice/detail")
                // The id goes out as the invoice_id query parameter, not as a path segment.
                parameters.append("invoice_id", invoiceId)
            }
        }
    }

    override suspend fun fetchNorvaRix(): NorvaRixResponse {
        return httpClient.get(
            json = json,
            responseSerializer = NorvaRixResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                path("drivers/invoice/summary")
            }
        }
    }
}
