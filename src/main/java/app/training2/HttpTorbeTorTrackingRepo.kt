/*
 * Reads and uploads a trainee's content-consumption trackers through two API objects. Each public
 * call first resolves the current trainee and maps it to an API model. getTrackers fetches
 * trackers for the modules' version ids and attaches them to each module, while markConsumed sends
 * every consumed content in one upload request.
 */
package app.training2

import app.tracking.mapper.ConsumedContentMapper
import app.trainee.TraineeProvider
import app.training.tracking.ConsumedContent
import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTorbeTor
import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.TraineeApiModel
import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.UploadTrainingTrackerRequestApiModel
import trainee2.TraineeApiMapper
import torbetor.TorbeTor
import training.tracking.api.GetModuleVersionTrackersApi
import training.tracking.api.UploadTrainingTrackersApi

class HttpTorbeTorTrackingRepo internal constructor(
    private val traineeRepo: TraineeProvider,
    private val traineeApiModelMapper: TraineeApiMapper,
    private val consumedContentApiMapper: ConsumedContentMapper,
    private val getModuleVersionTrackersApi: GetModuleVersionTrackersApi,
    private val uploadTrainingTrackersApi: UploadTrainingTrackersApi
) {
    private suspend fun getContentTrackers(moduleVersionIds: List<String>): Map<String, ContentTracker> {
        val trainee = getTrainee()
        // Flattens the consumed contents of all returned module versions into one map keyed by
        // contentId; when two entries share an id, associate keeps the later one.
        return getModuleVersionTrackersApi.invoke(trainee, moduleVersionIds)
            .flatMap { it.consumedContents }
            .associate { it.contentId to consumedContentApiMapper.toConsumedContentTracker(it) }
    }

    private suspend fun getTrainee(): TraineeApiModel {
        // Throws NullPointerException when no trainee is available, so both public methods fail
        // before any API call.
        val trainee = traineeRepo.getTrainee()!!
        return traineeApiModelMapper.map(trainee)
    }

    suspend fun getTrackers(trainingModules: List<TorbeTor>): List<TrackedTorbeTor> {
        val contentTrackers = getContentTrackers(trainingModules.map { it.versionId })
        // Every module is given the same full tracker map, not only its own entries.
        return trainingModules.map { TrackedTorbeTor.fromModule(it, contentTrackers) }
    }

    suspend fun markConsumed(consumedContents: List<ConsumedContent>) {
        val request = UploadTrainingTrackerRequestApiModel(
            traineeApiModel = getTrainee(),
            consumedContents = consumedContentApiMapper.map(consumedContents)
        )
        uploadTrainingTrackersApi.invoke(request)
    }


}
