/*
 * Posts a cancellation-with-attribution request to the driver backend. getAttribution serializes
 * the request with the injected Json and sends it to the driver/cancellation_with_attribution
 * path, expecting an empty success body and decoding errors as ErrorResponse.
 */
package elsanex

import io.ktor.client.HttpClient
import io.ktor.http.path
import app.http.post
import io.ktor.client.request.setBody
import app.orderflow.cancellation.AttributionService
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.ElsaNexRequest
import `in`.porter.kmputils.commons.Empty
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

class ElsaNexClient(
	private val client: HttpClient,
	private val json: Json
): AttributionService {
	override suspend fun getAttribution(request: ElsaNexRequest) {
		// Nothing is returned to the caller, because the success body carries no data.
		client.post(json = json, responseSerializer = Empty.serializer(), errorSerializer = ErrorResponse.serializer()) {
			url { path("driver", "cancellation_with_attribution") }
			setBody(request.httpSerializeV3(json, ElsaNexRequest.serializer()))
		}
	}
}
