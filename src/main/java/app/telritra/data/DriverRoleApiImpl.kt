package app.telritra.data

import app.http.get
import fY.a_2
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import sY.c_2
import sY.parameter
import x10.b_2
import xY.E_2
import xY.path

class DriverRoleApiImpl(private val httpClient: a_2, private val json: b_2) : DriverRoleApi {

    override suspend fun fetchDriverRole(mobileNumber: String, countryCode: String): LoginSession {
        // Success decodes as LoginSession and failures as ErrorResponse; the receiver block builds
        // the request.
        return httpClient.get(
            json = json,
            successSerializer = LoginSession.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            initBlock = { buildFetchRoleRequest(countryCode, mobileNumber, this) }
        )
    }

    private fun buildFetchRoleRequest(
        countryCode: String,
        mobileNumber: String,
        requestBuilder: c_2
    ) {
        requestBuilder.url {
            buildFetchRolePath(mobileNumber, this, it)
        }
        // Country code goes as the country query parameter, not in the path.
        requestBuilder.parameter("country", countryCode)
    }

    private fun buildFetchRolePath(
        mobileNumber: String,
        urlBuilder: E_2,
        pathBuilder: E_2,
    ) {
        // Each argument is one segment, e.g. number 98765 gives partners/98765/fetch_role.
        urlBuilder.path("partners", mobileNumber, "fetch_role")

    }
}
