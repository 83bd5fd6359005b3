package vehicle

import fY.a_2
import kotlinx.serialization.json.Json

/**
 * Only the interface type is returned, keeping the internal implementation out of callers' reach.
 */
object VehicleApiFactory {
    fun create(
        httpClient: a_2,
        json: Json,
    ): DriverVehicleApi = DriverVehicleApiImpl(
        client = httpClient,
        json = json
    )
}
