/*
 * Starts a remote risk assessment for the current driver when remote config enables it and an auth
 * token is available. It first gathers the token, the driver identifier and the last known
 * location, waiting up to five seconds for a new location when none is cached. It then sends these
 * with the assessment type's name, and the coordinates go as null when no location arrives in
 * time.
 */
package app.riskassessment

import analytics3.RemoteConfigRepo
import app.location7.LocationRepo
import audit2.AuditTokenProvider
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.AssessmentType
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.StartRiskAssessmentRequest
import riskservice.RiskAssessmentService
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import tracking.AsyncStringProvider

class StartRiskAssessment(
    private val riskAssessmentService: RiskAssessmentService,
    private val driverUUid: AuditTokenProvider,
    private val locationRepo: LocationRepo,
    private val tokenManager: AsyncStringProvider,
    private val remoteConfigRepo: RemoteConfigRepo,
) {

    private fun isRiskAssessmentEnabled(): Boolean {
        val config = remoteConfigRepo.remoteConfig
        return config.alvotiaSdkConfig.enableRiskAssessment
    }

    suspend operator fun invoke(type: AssessmentType) {
        val token = tokenManager()
        val driverUuid = driverUUid()
        var location = locationRepo.lastLocation
        if (location == null) {
            // No cached location: wait briefly for the next location update
            location = withTimeoutOrNull(locationTimeout) {
                locationRepo.locations.first()
            }
        }
        // Checked only after the token, identifier and location lookups, so a disabled or
        // tokenless call still performs them, including the possible five-second wait.
        if (!isRiskAssessmentEnabled()) return
        if (token == null) return

        val request =
            StartRiskAssessmentRequest(
                token,
                driverUuid,
                location?.latitude,
                location?.longitude,
                type.name,
            )
        riskAssessmentService.startRiskAssessment(request)
    }

    companion object {
        private val locationTimeout = 5.seconds
    }
}
