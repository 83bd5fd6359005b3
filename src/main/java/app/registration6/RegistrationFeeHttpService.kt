/*
 * Fetches onboarding registration fee data through a shared Ktor client and shared json
 * configuration. It returns two views of the same response. Each method sets its URL with a
 * private builder extension, decodes a JSON list and keeps only the first element, so an empty
 * list gives null. The fee variant also maps the API model to a domain state with toDM.
 */
package app.registration6

import app.http.get
import encounter.json
import entities.onboarding.RegistrationFeeState
import entities.onboarding.toDM
import `in`.porter.driverapp.shared.data.SimpleErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.data.models.RegistrationAmountAM
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.data.models.RegistrationFeeAM
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.path
import kotlinx.serialization.builtins.ListSerializer

/**
 * Both fetches call the same onboarding/melverex/fee path and decode its list body as different
 * models.
 */
class RegistrationFeeHttpService(private val httpClient: HttpClient) : RegistrationFeeService {

    private fun HttpRequestBuilder.configureAmountRequest() {
        url { path("onboarding", "melverex", "fee") }
    }

    override suspend fun fetchRegistrationAmount(): RegistrationAmountAM? {
        // Error bodies are decoded with SimpleErrorResponse.serializer(); entries after the first
        // are dropped.
        return httpClient.get(
            json = json,
            responseSerializer = ListSerializer(RegistrationAmountAM.serializer()),
            errorSerializer = SimpleErrorResponse.serializer(),
            requestBuilder = { configureAmountRequest() }
        ).firstOrNull()
    }

    private fun HttpRequestBuilder.configureFeeRequest() {
        url { path("onboarding", "melverex", "fee") }
    }

    override suspend fun fetchRegistrationFee(): RegistrationFeeState? {
        // Only the first fee entry is converted; later entries are ignored.
        return httpClient.get(
            json = json,
            responseSerializer = ListSerializer(RegistrationFeeAM.serializer()),
            errorSerializer = SimpleErrorResponse.serializer(),
            requestBuilder = { configureFeeRequest() }
        ).firstOrNull()?.toDM()
    }
}
