/*
 * Contract for loading one driver's prime detail response by UUID.
 */
package prime.remote

import `in`.porter.driverapp.shared.root.loggedin.prime.rennonia.data.models.PrimeDetailV2Response

interface PrimeDetailApi {
    suspend fun fetchDrabeLor(driverUUID: String): PrimeDetailV2Response
}
