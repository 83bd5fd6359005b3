package riskservice

import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.CheckDeviceBlacklistedRequest
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.CheckDeviceBlacklistedResponse
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.StartRiskAssessmentRequest

/**
 * The risk service: starts a device risk assessment and asks whether the device is blacklisted.
 */
interface RiskAssessmentService {
    suspend fun startRiskAssessment(request: StartRiskAssessmentRequest)

    suspend fun checkDeviceBlackListed(request: CheckDeviceBlacklistedRequest): CheckDeviceBlacklistedResponse
}
