/*
 * Requests a registration OTP for a mobile number. requestOtp hands the HTTP client a request
 * whose path embeds the number and whose body is the JSON-serialized RequestOtpApiRequest. It
 * passes Empty as the success serializer and ErrorResponse for error bodies, and returns nothing
 * to its caller.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.data

import app.http.post
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.Empty
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3
import registrationotp.RegistrationOtpApi

internal class RequestOtpApiClient(
    private val client: HttpClient,
    private val json: Json,
) : RegistrationOtpApi {

    private fun HttpRequestBuilder.buildRequest(
        requestBody: RequestOtpApiRequest,
        mobileNumber: String
    ) {
        url { buildUrl(mobileNumber) }
        setBody(requestBody.httpSerializeV3(json, RequestOtpApiRequest.serializer()))
    }

    /**
     * For mobile number 9876543210 the path becomes partners/9876543210/login_sessions.json.
     */
    private fun URLBuilder.buildUrl(mobileNumber: String) = path(
        "partners",
        mobileNumber,
        "login_sessions.json"
    )

    override suspend fun requestOtp(mobileNumber: String, requestBody: RequestOtpApiRequest) {
        client.post(
            json = json,
            responseSerializer = Empty.serializer(),
            errorSerializer = ErrorResponse.serializer(),
        ) { buildRequest(requestBody, mobileNumber) }
    }
}
