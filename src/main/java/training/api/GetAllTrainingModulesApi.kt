/*
 * Fetches the training shelf for a trainee in a chosen language by sending a GET to
 * /training/shelf. invoke has buildRequest assemble an HttpStatement, runs it on the injected
 * HttpClient, and decodes the response as a list of TorbeTorApiModel, all inside httpCallV3. No
 * request body is sent. The trainee travels as a JSON string in a query parameter, next to the
 * locale's short form.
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
import zallavik.httpCallV3

internal class GetAllTrainingModulesApi(
    private val httpClient: HttpClient
) {
    suspend operator fun invoke(
        trainee: TraineeApiModel,
        locale: Locale
    ) = httpCallV3 {
        buildRequest(trainee, locale).execute().deserializeWithWrappedStatusCode(
            json = JsonHolder.json,
            deserializationStrategy = ListSerializer(TorbeTorApiModel.serializer())
        )
    }

    private fun buildRequest(
        trainee: TraineeApiModel,
        locale: Locale
    ) = HttpStatement(
        builder = HttpRequestBuilder().apply {
            url("/training/shelf")
            // The whole trainee object is encoded with the shared JsonHolder.json into one query
            // value, so its serialized fields form part of the request URL.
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
            method = HttpMethod.Get
        },
        client = httpClient
    )
}
