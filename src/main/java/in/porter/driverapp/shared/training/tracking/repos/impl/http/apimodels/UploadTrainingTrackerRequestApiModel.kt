/*
 * Models the JSON body for uploading training progress: the trainee, serialized under the key
 * "trainee", plus the list of consumed contents.
 */
package `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The internal constructor keeps creation inside this module; the private fields are still written
 * by the serializer.
 */
@Serializable
data class UploadTrainingTrackerRequestApiModel internal constructor(
    @SerialName("trainee") private val traineeApiModel: TraineeApiModel,
    private val consumedContents: List<ConsumedContentApiModel>
)
