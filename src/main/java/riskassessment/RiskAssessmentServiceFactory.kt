/*
 * Builds the RiskAssessmentServiceImpl from the caller's HTTP client and the shared
 * JsonHolder.json; @JvmStatic lets Java call it directly on the class.
 */
package riskassessment

import riskservice.RiskAssessmentService
import riskservice.RiskAssessmentServiceImpl
import encounter.JsonHolder
import io.ktor.client.HttpClient

abstract class RiskAssessmentServiceFactory {
    companion object {
        @JvmStatic
        fun buildRiskAssessmentService(
            httpClient: HttpClient,
        ): RiskAssessmentService {
            return RiskAssessmentServiceImpl(
                httpClient = httpClient,
                json = JsonHolder.json,
            )
        }
    }
}
