/*
 * Makes the training calls over a ktor HttpClient. Each method builds a .json path and calls the
 * app's get, post or put helper. It passes the shared json setting, a serializer for the result
 * type, and ErrorResponse as the error serializer. The client keeps no state of its own.
 */
package training.network

import app.http.get
import app.http.post
import app.http.put
import io.ktor.client.HttpClient
import encounter.json
import zallavik.httpSerializeV3
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.training.data.SetTrainingCompleteRequest
import `in`.porter.driverapp.shared.root.loggedin.training.data.Status
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.path

internal class TrainingApiClient(
    private val httpClient: HttpClient
) : TrainingApi {
    override suspend fun createDummyOrder(partnerId: String): Empty? =
        httpClient.post(json = json, responseSerializer = Empty.serializer(), errorSerializer = ErrorResponse.serializer()) {
            url {
                // This segment is the fixed word drivers, unlike the training calls, which derive
                // theirs from partnerType; no owner headers are sent here.
                path("drivers", partnerId, "dummy_order.json")
            }
        }

    override suspend fun getTraining(
        partnerType: String,
        partnerId: String,
        ownerId: String,
        ownerToken: String
    ) = httpClient.get(json = json, responseSerializer = TrainingApiModel.serializer(), errorSerializer = ErrorResponse.serializer()) {
        url {
            // Appends s to partnerType, so a partnerType of driver gives
            // drivers/{partnerId}/training.json.
            path("${partnerType}s", partnerId, "training.json")
        }
        header("owner-uuid", ownerId)
        header("owner-token", ownerToken)
    }

    override suspend fun setTrainingComplete(
        partnerType: String,
        partnerId: String,
        ownerId: String,
        ownerToken: String,
        trainingStepId: Int,
        status: Status
    ) = httpClient.put(json = json, responseSerializer = TrainingApiModel.serializer(), errorSerializer = ErrorResponse.serializer()) {
        url {
            // The step id becomes the file name, so step 3 gives .../training/3.json.
            path("${partnerType}s", partnerId, "training", "$trainingStepId.json")
        }
        header("owner-uuid", ownerId)
        header("owner-token", ownerToken)
        // Only the status goes in the body, wrapped in SetTrainingCompleteRequest; the path
        // identifies the step.
        setBody((SetTrainingCompleteRequest(status)).httpSerializeV3(json, SetTrainingCompleteRequest.serializer()))
    }
}
