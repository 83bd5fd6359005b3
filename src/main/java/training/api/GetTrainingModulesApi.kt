/*
 * Fetches selected training modules by id for a trainee and language by sending a GET to
 * /training/modules. invoke passes its inputs to buildRequest, runs the resulting HttpStatement on
 * the injected HttpClient, and decodes the response as a list of TorbeTorApiModel, all inside
 * httpCallV3. The request matches the shelf call apart from the added training_module_ids
 * parameter.
 */
package training.api

import app.locale.toShortString
import encounter.JsonHolder
import app.util6.deserializeWithWrappedStatusCode
import app.util6.stringify
import `in`.porter.driverapp.shared.training.content.repos.impl.http.apimodels.TorbeTorApiModel
import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.TraineeApiModel
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import zallavik.httpCallV3

internal class GetTrainingModulesApi(
    private val httpClient: HttpClient
) {
    suspend operator fun invoke(
        trainee: TraineeApiModel,
        locale: Locale,
        moduleIds: List<String>
    ) = httpCallV3 {
        buildRequest(trainee, locale, moduleIds).execute().deserializeWithWrappedStatusCode(
            json = JsonHolder.json,
            deserializationStrategy = ListSerializer(TorbeTorApiModel.serializer())
        )
    }

    private fun buildRequest(
        trainee: TraineeApiModel,
        locale: Locale,
        moduleIds: List<String>
    ) = HttpStatement(
        builder = HttpRequestBuilder().apply {
            url("/training/modules")
            // The trainee is encoded whole into a single JSON query value, as in the shelf
            // request.
            parameter(
                key = "trainee",
                value = JsonHolder.json.stringify(
                    serializer = TraineeApiModel.serializer(),
                    value = trainee
                )
            )
            parameter(
                key = "training_language",
                value = locale.toShortString()
            )
            // The ids go as one JSON-encoded list string, so ids a and b become a JSON array such
            // as ["a","b"]. An empty list still sends an empty array and does not drop the
            // parameter.
            parameter(
                key = "training_module_ids",
                value = JsonHolder.json.stringify(
                    serializer = ListSerializer(String.serializer()),
                    value = moduleIds
                )
            )
            method = HttpMethod.Get
        },
        client = httpClient
    )
}
