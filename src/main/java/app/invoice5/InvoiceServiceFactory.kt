/*
 * Exposes the internal HttpInvoiceService as an InvoiceService built from the caller's HttpClient
 * and Json.
 */
package app.invoice5

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

class InvoiceServiceFactory {
    companion object {
        fun create(
            httpClient: HttpClient,
            json: Json
        ): InvoiceService {
            return HttpInvoiceService(
                httpClient = httpClient,
                json = json
            )
        }
    }
}
