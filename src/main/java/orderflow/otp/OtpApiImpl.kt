/*
 * Implements OtpApi on a Ktor HttpClient by sending each request as a POST through the shared post
 * helper. Each public method hands that helper the shared json instance, a success serializer, an
 * error serializer and a builder lambda. The lambda calls a private builder that sets the URL path
 * and serializes the request model into the body with the same json instance.
 */
package orderflow.otp

import app.http.post
import io.ktor.client.HttpClient
import httpurl.httpSerialize
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.ResendOtpRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.VerifyOtpErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.VerifyOtpRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.VerifyOtpResponse
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import encounter.json
import io.ktor.http.path

class OtpApiImpl(
    private val httpClient: HttpClient
) : OtpApi {
    override suspend fun verifyOtp(request: VerifyOtpRequest): VerifyOtpResponse {
        return httpClient.post(
            json = json,
            responseSerializer = VerifyOtpResponse.serializer(),
            errorSerializer = VerifyOtpErrorResponse.serializer(),
            requestBuilder = {
                buildVerifyOtpRequest(request, this)
            }
        )
    }

    /**
     * Decodes the success body with Empty's serializer and discards the result, so callers get no
     * payload back. The error body uses the generic ErrorResponse serializer, not the
     * verify-specific one.
     */
    override suspend fun resendOtp(request: ResendOtpRequest) {
        httpClient.post(
            json = json,
            responseSerializer = Empty.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = {
                buildResendOtpRequest(request, this)
            }
        )
    }

    private fun buildResendOtpRequest(request: ResendOtpRequest, http: HttpRequestBuilder) {
        http.apply {
            url {
                // Ktor's path() replaces the URL's path segments with these two.
                path("orders", "resend_otp")
            }
            setBody(request.httpSerialize(json, ResendOtpRequest.serializer()))
        }
    }

    private fun buildVerifyOtpRequest(request: VerifyOtpRequest, http: HttpRequestBuilder) {
        http.apply {
            url {
                path("orders", "verify_otp")
            }
            setBody(request.httpSerialize(json, VerifyOtpRequest.serializer()))
        }
    }
}
