/*
 * Posts a training tracker upload request to the same tracker path used by the GET, inside
 * httpCallV3, and returns the wrapped response body decoded as a plain string.
 */
package training.tracking.api

import encounter.json
import app.util6.deserializeWithWrappedStatusCode
import httpurl.httpSerialize
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.UploadTrainingTrackerRequestApiModel
import kotlinx.serialization.builtins.serializer
import zallavik.httpCallV3

internal class UploadTrainingTrackersApi(
  private val client: HttpClient
) {
  suspend operator fun invoke(
    request: UploadTrainingTrackerRequestApiModel
  ): String {
    return httpCallV3 {
      client.post {
        url("/training/tracker")
        // The request model is serialized with httpSerialize using the shared json instance before
        // it is set as the body.
        setBody(request.httpSerialize(json, UploadTrainingTrackerRequestApiModel.serializer()))
      }.deserializeWithWrappedStatusCode(json, String.serializer())
    }
  }

  companion object {
    private val postMethod = HttpMethod.Post
  }
}
