/*
 * Fetches a Firebase token by posting with the given Ktor client, decoding success as
 * FirebaseTokenResponse and failure as ErrorResponse, and returning the token field.
 */
package app.firebase2

import app.firebase.prefs.FirebaseTokenSource
import app.http.post
import encounter.json
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.models.FirebaseTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.path

class HttpFirebaseTokenService(
    private val client: HttpClient
) : FirebaseTokenSource {
    override suspend fun getToken(): String {
        return client.post(json = json, responseSerializer = FirebaseTokenResponse.serializer(), errorSerializer = ErrorResponse.serializer()) {
            setTokenPath()
        }.token
    }

    /**
     * Only the URL path segments are set here; method and decoding come from the post call above.
     */
    private fun HttpRequestBuilder.setTokenPath() {
        url {
            path("drivers", "firebase_token")
        }
    }
}
