/*
 * Returns the interface and keeps the internal VehicleRegistrationApiImpl out of callers' view;
 * each create call builds a new instance.
 */
package app.vehicleregistration3

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

object VehicleRegistrationApiFactory {
    fun create(httpClient: HttpClient, json: Json): VehicleRegistrationApi {
        return VehicleRegistrationApiImpl(httpClient, json)
    }
}
