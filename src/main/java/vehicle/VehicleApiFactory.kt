package vehicle

import fY.a_2
import x10.b_2

/**
 * Only the interface type is returned, keeping the internal implementation out of callers' reach.
 */
object VehicleApiFactory {
    fun create(
        httpClient: a_2,
        json: b_2,
    ): DriverVehicleApi = DriverVehicleApiImpl(
        client = httpClient,
        json = json
    )
}
