package app.training5

import logger.android.File2 as DeviceFile
import training.TrainingStep

public interface TrainingVideoStorage {
    public val dirName: String

    public suspend fun getVideoFile(trainingStepVideo: TrainingStep.VideoStep): DeviceFile?

    /**
     * Checks whether the video file exists in the expected path
     */
    public suspend fun isPresent(trainingStepVideo: TrainingStep.VideoStep): Boolean

    /**
     *  Returns the video file present on the device, if it exists
     */
    public suspend fun getFile(trainingStepVideo: TrainingStep.VideoStep): DeviceFile?

    public suspend fun getFileLength(trainingStepVideo: TrainingStep.VideoStep): Long

    /**
     * Not a suspend function, unlike the other lookups here, so it can be called outside a
     * coroutine.
     */
    public fun getFileName(trainingStepVideo: TrainingStep.VideoStep): String
}
