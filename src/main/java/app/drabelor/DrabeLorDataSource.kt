/*
 * Contract for loading a DrabeLorResponse by driver UUID and version flag.
 */
package app.drabelor

import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.DrabeLorResponse

interface DrabeLorDataSource {
    suspend fun getDrabeLorResponse(driverUUID: String, isV1Old: Boolean) : DrabeLorResponse
}
