/*
 * Talks to an owner's bank account info endpoint through Ktor's HttpClient. All three methods
 * target the path owner/{uuid}/bank_account_info and differ only in HTTP verb (POST, PATCH, GET)
 * and in whether a body is sent. Each call hands the shared Json instance and the
 * BankDetailsResponse and ErrorResponse serializers to the app.http helpers.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.data.service

import app.bankdetails.BankDetailsService
import app.http.get
import app.http.patch
import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.path
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

class BankDetailsApi(
    private val client: HttpClient,
    private val json: Json
) : BankDetailsService {
    override suspend fun addAccountInfo(uuid: String, request: BankDetailsRequest): BankDetailsResponse =
        client.post(
            json = json,
            responseSerializer = BankDetailsResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                // path sets the request path to these segments, with uuid placed between owner and
                // bank_account_info.
                path("owner", uuid, "bank_account_info")
            }
            // Only add and edit send a body, and it is serialized with the same Json instance that
            // reads the response.
            setBody(request.httpSerializeV3(json, BankDetailsRequest.serializer()))
        }

    override suspend fun editAccountInfo(uuid: String, request: BankDetailsRequest): BankDetailsResponse =
        client.patch(
            json = json,
            responseSerializer = BankDetailsResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                path("owner", uuid, "bank_account_info")
            }
            setBody(request.httpSerializeV3(json, BankDetailsRequest.serializer()))
        }

    /**
     * This is the read counterpart of add and edit: it sets only the path and sends no body.
     */
    override suspend fun getBankAccountInfo(uuid: String): BankDetailsResponse =
        client.get(
            json = json,
            responseSerializer = BankDetailsResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                path("owner", uuid, "bank_account_info")
            }
        }
}
