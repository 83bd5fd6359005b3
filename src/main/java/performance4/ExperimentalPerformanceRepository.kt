/*
 * Domain-level contract that returns a driver's experimental performance, or null, by UUID.
 */
package performance4

import app.prime.api.ExperimentalPerformance

interface ExperimentalPerformanceRepository {
    suspend fun fetchExperimentalPerformance(driverUUID: String): ExperimentalPerformance?
}
