/*
 * Builds a DriverVehicleApi from a client and Json, so callers see only the interface.
 */
package vehicle

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

internal object VehicleApiFactory {
    fun create(
        httpClient: HttpClient,
        json: Json,
    ): DriverVehicleApi = DriverVehicleApiImpl(
        client = httpClient,
        json = json
    )
}
