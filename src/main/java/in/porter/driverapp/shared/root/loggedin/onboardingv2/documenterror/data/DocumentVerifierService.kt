package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.data

import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLio.DocumentStatus
import app.http.post
import app.sollevia.DocumentVerifier
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.data.models.request.DocumentData
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.data.models.request.VerifyAgainRequest
import `in`.porter.kmputils.commons.serde.JsonFactory
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments
import kotlinx.serialization.json.JsonElement
import zallavik.httpSerializeV3

/**
 * The service that sends a vehicle's re-uploaded documents to be verified again, over the OMS
 * client in the form of the other onboarding calls (OnboardingApi). No file names the server path;
 * this is the one the stand-in backend is asked to answer. Each document goes with the copy that
 * its upload recorded.
 */
class DocumentVerifierService(private val httpClient: HttpClient) : DocumentVerifier {

    private val json = JsonFactory().createJson(emptyList())

    override suspend fun verifyAgain(vehicleId: String, documentsList: List<EvmeLio>) {
        val request = VerifyAgainRequest(
            vehicleId = vehicleId,
            documents = documentsList.mapNotNull { document ->
                document.copyId()?.let { DocumentData(documentTypeExternalId = document.id, documentCopyExternalId = it) }
            }
        )
        httpClient.post(
            json = json,
            responseSerializer = JsonElement.serializer(),
            errorSerializer = ErrorResponse.serializer(),
        ) {
            url { appendPathSegments("onboarding", "vehicles", "verify_again") }
            setBody(request.httpSerializeV3(json, VerifyAgainRequest.serializer()))
        }
    }

    private fun EvmeLio.copyId(): String? = when (val status = status) {
        is DocumentStatus.Submitted -> status.copyId
        is DocumentStatus.PendingApproval -> status.copyId
        is DocumentStatus.Approved -> status.copyId
        else -> null
    }
}
