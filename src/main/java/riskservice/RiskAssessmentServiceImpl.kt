package riskservice

import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.CheckDeviceBlacklistedRequest
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.CheckDeviceBlacklistedResponse
import `in`.porter.driverapp.shared.hawkeye.riskassessment.entities.StartRiskAssessmentRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.path
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

class RiskAssessmentServiceImpl(
    private val httpClient: HttpClient,
    private val json: Json,
) : RiskAssessmentService {

    override suspend fun startRiskAssessment(request: StartRiskAssessmentRequest) =
        httpClient.post(json = json, responseSerializer = Unit.serializer(), errorSerializer = ErrorResponse.serializer()) {
            url { path("risk_assessment", "start") }
            setBody(request.httpSerializeV3(json, StartRiskAssessmentRequest.serializer()))
        }

    override suspend fun checkDeviceBlackListed(request: CheckDeviceBlacklistedRequest): CheckDeviceBlacklistedResponse =
        httpClient.post(
            json = json,
            responseSerializer = CheckDeviceBlacklistedResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url { path("risk_assessment", "device_blacklisted") }
            setBody(request.httpSerializeV3(json, CheckDeviceBlacklistedRequest.serializer()))
        }
}
