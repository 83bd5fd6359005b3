package onboarding.remote

import app.http.get
import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingDataModel
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.SetOnboardingCompleteRequest
import `in`.porter.kmputils.commons.serde.JsonFactory
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments
import zallavik.httpSerializeV3

/**
 * OnboardingService over the OMS client, in the form of the other onboarding calls (paths under
 * onboarding/roles/<driver uuid>). No file names the server paths; these are the ones the stand-in
 * backend answers. The owner's token and user id go as the x-auth headers.
 */
class OnboardingApi(private val httpClient: HttpClient) : OnboardingService {

    private val json = JsonFactory().createJson(emptyList())

    override suspend fun getOnboarding(
        role_type: String,
        x_auth_token: String,
        driverUuid: String,
        x_auth_user_id: String,
        locale: String
    ): OnboardingDataModel = httpClient.get(
        json = json,
        responseSerializer = OnboardingDataModel.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    ) {
        url {
            appendPathSegments("onboarding", "roles", driverUuid, "status")
        }
        parameter("role_type", role_type)
        parameter("locale", locale)
        header("x-auth-token", x_auth_token)
        header("x-auth-user-id", x_auth_user_id)
    }

    override suspend fun completeOnboarding(request: SetOnboardingCompleteRequest): OnboardingDataModel = httpClient.post(
        json = json,
        responseSerializer = OnboardingDataModel.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    ) {
        url {
            appendPathSegments("onboarding", "complete")
        }
        setBody(request.httpSerializeV3(json, SetOnboardingCompleteRequest.serializer()))
    }
}
