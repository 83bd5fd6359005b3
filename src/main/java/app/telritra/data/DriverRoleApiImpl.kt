/*
 * Fetches a driver's role as a LoginSession with one GET through the app.http.get helper, which
 * receives the LoginSession serializer for the success body and the ErrorResponse serializer for
 * the error body. The request lambda passes its HttpRequestBuilder to buildFetchRoleRequest, which
 * sets the URL path and then the country query parameter.
 */
package app.telritra.data

import app.http.get
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import kotlinx.serialization.json.Json
import io.ktor.http.URLBuilder as E_2
import io.ktor.http.path

class DriverRoleApiImpl(private val httpClient: HttpClient, private val json: Json) : DriverRoleApi {

    override suspend fun fetchDriverRole(mobileNumber: String, countryCode: String): LoginSession {
        return httpClient.get(
            json = json,
            responseSerializer = LoginSession.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = { buildFetchRoleRequest(countryCode, mobileNumber, this) }
        )
    }

    private fun buildFetchRoleRequest(
        countryCode: String,
        mobileNumber: String,
        requestBuilder: HttpRequestBuilder
    ) {
        requestBuilder.url {
            // Inside url the receiver and the lambda argument are the same URLBuilder, so both are
            // passed along.
            buildFetchRolePath(mobileNumber, this, it)
        }
        // For mobileNumber 9876543210 the request becomes
        // partners/9876543210/fetch_role?country=<countryCode>.
        requestBuilder.parameter("country", countryCode)
    }

    private fun buildFetchRolePath(
        mobileNumber: String,
        urlBuilder: E_2,
        pathBuilder: E_2,
    ) {
        // path() sets the builder's path to these three segments instead of appending to any path
        // already on the builder, and the mobile number is encoded as a single segment.
        urlBuilder.path("partners", mobileNumber, "fetch_role")

    }
}
