package app.training5

import training.TrainingStep

/**
 * Interface responsible for recording analytics for [TrainingListInteractor]
 */
interface TrainingListAnalytics {
    /**
     * Should be called every time training
     * page is opened i.e. whenever [TrainingListInteractor] is attached.
     */
    fun recordTrainingPageLoaded()

    /**
     * Records event whenever an invalid training video is played
     * The video path is tracked along with the training step id
     */
    fun onInvalidTrainingVideoPlayed(trainingStepVideo: TrainingStep.VideoStep, filePath: String)

    /**
     * This method should be called whenever an audio-visual training step is pressed
     */
    suspend fun onTrainingAudioVideoPressed(trainingStepAudioVisual: TrainingStep.AudioVisualStep)

    /**
     * This should be called whenever a training starts playing
     * Use  [onTrainingVideoPlayed] to record when video is played
     */
    fun onTrainingInitiated()

    /**
     * Should be called whenever [trainingStepVideo] is successfully fetched and a training video plays
     */
    fun onTrainingVideoPlayed(trainingStepVideo: TrainingStep.VideoStep, filePath: String)

    /**
     * This should be called whenever a video training is pressed
     */
    fun onTrainingVideoPressed(trainingStepVideo: TrainingStep.VideoStep)

    /**
     * Records when training is completed
     */
    fun recordTrainingCompleted()

    /**
     * Takes no step argument, so the id of the missing step is not part of the recorded event.
     */
    fun recordTrainingStepNotFound()

    /**
     * A suspend function, so it must be called from a coroutine.
     */
    suspend fun onCustomerSupportClicked()
}
