/*
 * Fetches a driver's experimental performance from the data source and maps it to the domain
 * model. It returns null when the response or its data field is null.
 */
package prime.repo

import app.prime.api.ExperimentalPerformance
import performance2.ExperimentalPerformanceDataSource
import performance4.ExperimentalPerformanceRepository
import alvilin.ExperimentalPerformanceMapper

class ExperimentalPerformanceRepoImpl(
    private val experimentalPerformanceService: ExperimentalPerformanceDataSource
) : ExperimentalPerformanceRepository {

    override suspend fun fetchExperimentalPerformance(driverUUID: String): ExperimentalPerformance? {
        val response = experimentalPerformanceService.getExperimentalPerformanceResponse(driverUUID)
        return response?.data?.let { ExperimentalPerformanceMapper.toExperimentalPerformance(it) }
    }
}
