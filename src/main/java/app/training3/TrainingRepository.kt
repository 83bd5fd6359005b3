package app.training3

import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel
import kotlinx.coroutines.flow.Flow
import training.TrainingProgress
import training.TrainingStep

/**
 * Training repository for interacting with persistance storage and managing training objects.
 */
interface TrainingRepository {

    /**
     * Returns a flow of trainingProgress
     */
    fun getTrainingFlow(): Flow<TrainingProgress?>

    /**
     * Returns a flow of current training step
     */
    fun getCurrentTrainingStepFlow(): Flow<TrainingStep?>

    /**
     * Accepts training as specified by the api training model
     */
    suspend fun accept(trainingApiModel: TrainingApiModel)

    /**
     * Callback for training notification
     */
    suspend fun onTrainingNotification(trainingApiModel: TrainingApiModel)

    /**
     * Creates dummy order for onboarding training
     */
    suspend fun createDummyOrder():Result<Unit>

    /**
     * Returns whether an active training step is present in cache.
     */
    suspend fun isTeldaRaPresentInCache(): Boolean


    /**
     * Triggers a refresh of the active training
     */
    suspend fun triggerRefresh()

    /**
     * Null when no step is current; setCurrentTrainingStep takes null to clear it.
     */
    suspend fun getCurrentTrainingStep(): TrainingStep?

    suspend fun setCurrentTrainingStep(trainingStep: TrainingStep?)

    /**
     * Clears cached training data held by the repository.
     */
    suspend fun clearTrainingCache()

    /**
     * Stores the enabled flag that isTrainingEnabled reads back.
     */
    suspend fun setTrainingEnabled(enabled: Boolean)

    suspend fun isTrainingEnabled(): Boolean

    /**
     * Marks the training with this id as done.
     */
    suspend fun setTrainingDone(id: Int)

    /**
     * Fetches this step's video again, even if it was fetched before.
     */
    suspend fun reFetchTrainingVideo(trainingStepVideo: TrainingStep.VideoStep)

}
