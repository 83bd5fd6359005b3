/*
 * Talks to the partner login-session endpoint: resendOtp posts to it with no body and ignores the
 * empty reply, while verifyOtp puts the OTP and any agreed documents to it and returns the decoded
 * LoginSession. Both calls share the injected client and Json, and only verifyOtp turns server
 * errors into OTP-specific ones.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp.data

import app.apprunning.OtpDataSource
import app.http.post
import app.http.put
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.path
import `in`.porter.kmputils.commons.Empty
import zallavik.httpSerializeV3
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.AgreementResponseData
import kotlinx.serialization.json.Json

internal class OtpRemoteDataSource(
    private val client: HttpClient,
    private val json: Json
) : OtpDataSource {

    override suspend fun resendOtp(mobileNumber: String) {
        client.post(json = json, responseSerializer = Empty.serializer(), errorSerializer = ErrorResponse.serializer()) {
            // resendOtp and verifyOtp both hit partners/<id>/login_sessions.json and differ only
            // in method, so a path change here must be made in verifyOtp too.
            url { path("partners", mobileNumber, "login_sessions.json") }
        }
    }

    override suspend fun verifyOtp(
        registrationNumber: String,
        otp: String,
        agreementData: AgreementResponseData?,
        ipAddress: String?
    ): LoginSession {
        // Only ErrorResponse failures are remapped; any other exception from the call passes
        // through unchanged.
        return try {
            client.put(json = json, responseSerializer = LoginSession.serializer(), errorSerializer = ErrorResponse.serializer()) {
                // Ktor's header skips a null value, so a null ipAddress sends no ip-address header
                // at all.
                header("ip-address", ipAddress)
                url { path("partners", registrationNumber, "login_sessions.json") }
                setBody(
                    (VerifyOtpRequest(otp = otp, agreedDocs = agreementData?.agreedDocs)).httpSerializeV3(json, VerifyOtpRequest.serializer())
                )
            }
        } catch (errorResponse: ErrorResponse) {
            // Server errors are turned into OTP-specific errors
            throw VerifyOtpErrorMapper().map(errorResponse)
        }
    }

    companion object
}
