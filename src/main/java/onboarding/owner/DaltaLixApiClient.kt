/*
 * Makes the owner-onboarding HTTP calls through a Ktor HttpClient, passing ErrorResponse as the
 * error serializer for both calls. createOwner maps the documents to their copy ids, wraps them in
 * a CreateOwnerRequest, serializes it with the injected Json and POSTs it to onboarding/owners.
 * getDaltaLixDetails sends a GET to onboarding/onboardee/{id}/owners/new and decodes the body as
 * OnboardingDocumentsResponseAm. Each request's path is set inside the request builder block
 * through private URLBuilder extensions.
 */
package onboarding.owner

import app.http.get
import app.http.post
import app.elridor.instructions.EvmeLio
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.OnboardingDocumentsResponseAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.data.models.request.CreateOwnerRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.data.models.request.DocumentCopyExternalIdData
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import zallavik.httpSerializeV3
import kotlinx.serialization.json.Json

/**
 * Implementation of DaltaLixService using Ktor
 */
internal class DaltaLixApiClient(
    private val client: HttpClient,
    private val json: Json
) : DaltaLixService {

    companion object {}

    override suspend fun createOwner(
        onboardeeId: String,
        ownerName: String,
        documentsList: List<EvmeLio>
    ): Unit {

        // The body is read with Empty.serializer and then dropped, so a successful call returns
        // Unit with no data.
        client.post(
            json = json,
            responseSerializer = Empty.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            configureCreateOwnerRequest(onboardeeId, ownerName, documentsList)
        }
    }

    override suspend fun getDaltaLixDetails(onboardeeId: String): OnboardingDocumentsResponseAm {
        return client.get(
            json = json,
            responseSerializer = OnboardingDocumentsResponseAm.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            configureOwnerDetailsRequest(onboardeeId)
        }
    }

    private fun HttpRequestBuilder.configureCreateOwnerRequest(
        onboardeeId: String,
        ownerName: String,
        documentsList: List<EvmeLio>
    ) {
        url { setOwnersUrl() }
        // Building the body can throw IllegalArgumentException for an unsupported document status
        // while the request is still being configured.
        setBody(
            (toCreateOwnerRequest(onboardeeId, ownerName, documentsList)).httpSerializeV3(json, CreateOwnerRequest.serializer())
        )
    }

    private fun HttpRequestBuilder.configureOwnerDetailsRequest(onboardeeId: String) {
        url { setOnboardeeOwnersUrl(onboardeeId) }
    }

    private fun URLBuilder.setOwnersUrl() {
        appendPathSegments("onboarding", "owners")
    }

    private fun URLBuilder.setOnboardeeOwnersUrl(onboardeeId: String) {
        // The onboardee id sits between fixed segments, for example id 42 gives
        // onboarding/onboardee/42/owners/new.
        appendPathSegments("onboarding", "onboardee", onboardeeId, "owners", "new")
    }

    private fun toCreateOwnerRequest(
        onboardeeId: String,
        ownerName: String,
        documentsList: List<EvmeLio>
    ): CreateOwnerRequest {
        // The copy ids keep the order of documentsList, and an empty list gives an empty id list.
        // Only Approved, PendingApproval and Submitted statuses supply a copyId. Any other status
        // throws and aborts the whole request. For example, [Approved(copyId a), Submitted(copyId
        // b)] becomes [a, b].
        val copyIds = documentsList.map { document ->
            DocumentCopyExternalIdData(
                when (val status = document.status) {
                    is EvmeLio.DocumentStatus.Approved -> status.copyId
                    is EvmeLio.DocumentStatus.PendingApproval -> status.copyId
                    is EvmeLio.DocumentStatus.Submitted -> status.copyId
                    else -> throw IllegalArgumentException("Invalid document state")
                }
            )
        }
        // The arguments are positional, so their order must match the CreateOwnerRequest
        // constructor.
        return CreateOwnerRequest(
            onboardeeId,
            ownerName,
            copyIds
        )
    }
}
