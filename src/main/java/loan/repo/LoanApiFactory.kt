/*
 * Builds the LoanApi implementation over the given HTTP client, using the shared JsonHolder.json
 * configuration.
 */
package loan.repo

import encounter.JsonHolder
import io.ktor.client.HttpClient

class LoanApiFactory {
    companion object {
        fun create(
            httpClient: HttpClient
        ): LoanApi {
            return LoanApiImpl(httpClient, JsonHolder.json)
        }
    }
}
