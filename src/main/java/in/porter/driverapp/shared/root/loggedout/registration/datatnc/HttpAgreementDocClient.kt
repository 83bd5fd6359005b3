/*
 * Fetches the user's agreed documents over HTTP for AgreementDocClient. getTncDoc issues a GET to
 * api/partner-app-agreement-doc with populate=deep. It decodes the body with the shared json as
 * AgreementDataResponse, uses ErrorResponse as the error shape, and returns only the
 * userAgreedDocs field.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import app.http.get
import encounter.json
import `in`.porter.driverapp.shared.data.ErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.path
import tnc.agreement.AgreementDocClient

internal class HttpAgreementDocClient(
    private val client: HttpClient
) : AgreementDocClient {
    companion object {}
    /**
     * client.get hands its builder to this method, and it is the only request setup getTncDoc
     * applies.
     */
    private fun configureQuery(builder: HttpRequestBuilder) {
        with(builder) {
            url {
                path("api", "partner-app-agreement-doc")
            }
            parameter("populate", "deep")
        }
    }

    override suspend fun getTncDoc(): UserAgreedDoc {
        val response = client.get(
            json = json,
            responseSerializer = AgreementDataResponse.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = { configureQuery(this) },
        ).userAgreedDocs
        return response
    }
}
