/*
 * Declares one suspending call that turns a GarvoLorRequest into a GarvoLorResponse, so callers
 * depend only on this contract.
 */
package garvolor.remote

import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorRequest
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse

interface GarvoLorApi {
    suspend fun fetchEarnings(request: GarvoLorRequest): GarvoLorResponse
}
