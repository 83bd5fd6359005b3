/*
 * Builds a TelriTraServiceImpl from two separate HTTP clients and one Json instance. Document
 * requests go through omsHttpClient and office-address requests through gatewayHttpClient, so
 * swapping the two arguments would send each request to the other client.
 */
package app.telritra.data

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

internal class TelriTraServiceFactory {
    companion object {
        fun create(
            omsHttpClient: HttpClient,
            gatewayHttpClient: HttpClient,
            json: Json
        ): TelriTraService {
            return TelriTraServiceImpl(
                omsHttpClient = omsHttpClient,
                gatewayHttpClient = gatewayHttpClient,
                json = json
            )
        }
    }
}
