/*
 * Fetches tracker records for a trainee and a list of module version ids with one GET request
 * inside httpCallV3. Both inputs travel as JSON-encoded query parameters, and the response is
 * decoded as a list from a status-code-wrapped body.
 */
package training.tracking.api

import encounter.json
import app.util6.deserializeWithWrappedStatusCode
import app.util6.stringify
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.TraineeApiModel
import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.TorbeTorVersionTrackerApiModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import zallavik.httpCallV3

internal class GetModuleVersionTrackersApi(
  private val client: HttpClient
) {
  suspend operator fun invoke(
    trainee: TraineeApiModel,
    moduleVersionIds: List<String>
  ): List<TorbeTorVersionTrackerApiModel> {
    return httpCallV3 {
      client.get {
        url("/training/tracker")
        parameter("trainee", json.stringify(TraineeApiModel.serializer(), trainee))
        // The list becomes one JSON array value; for example ids a and b are sent as ["a","b"]
        // under module_version_ids.
        parameter(
          "module_version_ids",
          json.stringify(ListSerializer(String.serializer()), moduleVersionIds)
        )
      }.deserializeWithWrappedStatusCode(json, ListSerializer(TorbeTorVersionTrackerApiModel.serializer()))
    }
  }
}
