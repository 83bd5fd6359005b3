/*
 * Builds a VehicleRepository by wiring an API over the given Ktor HttpClient and Json together
 * with a form mapper; each call makes fresh instances.
 */
package mivonex

import app.renmevex.RenmeVexFormMapper
import app.renmevex.RenmeVexRepositoryImpl
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.RenmeVexApi
import kotlinx.serialization.json.Json

object VehicleRepositoryFactory {

    fun create(httpClient: HttpClient, json: Json): VehicleRepository {
        return RenmeVexRepositoryImpl(RenmeVexApi(httpClient, json), RenmeVexFormMapper())
    }

}
