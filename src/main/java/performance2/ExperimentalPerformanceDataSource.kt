/*
 * Contract for loading a driver's experimental performance response by UUID; the result may be
 * null.
 */
package performance2

import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.ExperimentalPerformanceResponse

interface ExperimentalPerformanceDataSource {

    suspend fun getExperimentalPerformanceResponse(driverUUID: String): ExperimentalPerformanceResponse?
}
