/*
 * Fetches FAQs over HTTP through the shared get helper, which decodes replies with FAQResponse or
 * ErrorResponse using the given Json. configureRequest fills in the request builder with the path
 * partnerplatform/v1/faqs and a query parameter.
 */
package faq3

import app.http.get
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.faq.data.models.response.FAQResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import kotlinx.serialization.json.Json
import io.ktor.http.appendPathSegments

internal class FaqRemoteSource(private val client: HttpClient, private val json: Json) : FaqSource {
    override suspend fun getFAQResponse(source: String): FAQResponse? = client.get(
        json = json,
        responseSerializer = FAQResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        configureRequest(source,this)
    }

    private fun configureRequest(feature:String,builder: HttpRequestBuilder) {
        builder.url {
            appendPathSegments(partnerPlatformPath, V1, FAQ_PATH)
        }
        // The source argument of getFAQResponse is sent under the query name "feature".
        builder.parameter("feature",feature)
    }

    companion object {
        private const val partnerPlatformPath = "partnerplatform"
        private const val V1 = "v1"
        private const val FAQ_PATH = "faqs"
    }
}
