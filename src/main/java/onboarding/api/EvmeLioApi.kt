package onboarding.api

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioDetailsResponseAm

/**
 * Both calls return the decoded models. In recordDocumentV2, vehicleId
 * defaults to null and is passed through.
 */
internal interface EvmeLioApi {

    suspend fun getDocumentImageDetails(
        documentId: String,
    ): EvmeLioDetailsResponseAm

    suspend fun recordDocumentV2(
        onboardeeId: String,
        documentId: String,
        vehicleId: String? = null,
        recordDocumentRequest: RecordDocumentRequest,
    ): EvmeLioAm
}
