/*
 * Calls the driver preferences endpoint through Ktor: a GET decoded into PreferencesResponseAM,
 * and a POST whose body is the serialized PreferencesRequestAM. Both calls use the app.http
 * get/post helpers with the same Json instance and ErrorResponse as the error type. Each public
 * call builds its request in a private HttpRequestBuilder extension, which sets the URL and, for
 * the POST, the body.
 */
package app.garvorix

import app.http.get
import app.http.post
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3
import io.ktor.http.URLBuilder as UrlBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.PreferencesRequestAM
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.data.PreferencesResponseAM
import `in`.porter.kmputils.commons.Empty

class TalveVanApi(private val httpClient: HttpClient, private val json: Json) :
    TalveVanPreferencesApi {

    override suspend fun getTalveVanPreferences(): PreferencesResponseAM =
        httpClient.get<PreferencesResponseAM, ErrorResponse>(
            responseSerializer = PreferencesResponseAM.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json
        ) { configureGetRequest() }

    /**
     * The response is decoded as Empty and not returned, so the call yields nothing beyond
     * completing.
     */
    override suspend fun updateTalveVanPreferences(request: PreferencesRequestAM) {
        httpClient.post<Empty, ErrorResponse>(
            responseSerializer = Empty.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json
        ) { configurePostRequest(request) }
    }

    private fun HttpRequestBuilder.configureGetRequest() {
        url {
            preferencesUrl()
        }
    }

    private fun HttpRequestBuilder.configurePostRequest(request: PreferencesRequestAM) {
        url {
            preferencesUrlSegments()
        }
        setBody(request.httpSerializeV3(json, PreferencesRequestAM.serializer()))
    }

    /**
     * path sets the whole URL path to drivers/preferences and replaces any segments already on the
     * builder.
     */
    private fun UrlBuilder.preferencesUrl() {
        path("drivers", "preferences")
    }

    /**
     * appendPathSegments adds drivers/preferences after any segments already on the builder
     * instead of replacing them.
     */
    private fun UrlBuilder.preferencesUrlSegments() {
        appendPathSegments("drivers", "preferences")
    }

    companion object
}
