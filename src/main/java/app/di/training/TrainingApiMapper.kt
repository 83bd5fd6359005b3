/*
 * Converts the training API response into the app's training progress model. Each step is mapped
 * by its type into a video, dummy-order or wallet-withdraw step. Overall completion and training
 * mode are derived from the response's status fields.
 */
package app.di.training

import com.soywiz.klock.TimeSpan
import com.soywiz.klock.seconds
import `in`.porter.driverapp.shared.root.loggedin.training.data.Status
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingStatus
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingStep
import `in`.porter.driverapp.shared.root.loggedin.training.data.Type
import training.TrainingProgress
import training.TrainingStep as TrainingStep2

internal class TrainingApiMapper {

  private fun TrainingStep.mapStep(): TrainingStep2 {

    // A missing status counts as not completed.
    val completed = status != null && status == Status.completed

    // An unrecognised type throws, which fails the whole map call rather than dropping that one
    // step.
    return when (type) {
      Type.video -> mapVideoStep(completed)
      Type.dummy_order -> mapDummyOrderStep(completed)
      Type.wallet_training -> mapWalletTrainingStep(completed)
      else -> throw IllegalArgumentException("Unhandled training step type: $type")
    }
  }

  private fun TrainingStep.mapWalletTrainingStep(completed: Boolean) = TrainingStep2.AudioVisualStep.WalletWithdrawStep(
    id = id,
    rank = rank,
    title = title,
    subTitle = subTitle,
    completed = completed
  )

  private fun TrainingStep.mapDummyOrderStep(
    completed: Boolean
  ) = TrainingStep2.AudioVisualStep.DummyOrderStep(
    id = id,
    rank = rank,
    title = title,
    subTitle = subTitle,
    completed = completed
  )

  /**
   * Fields the API may leave out fall back to defaults: strings become empty and a missing
   * duration becomes zero. No step starts with a local file or as downloaded.
   */
  private fun TrainingStep.mapVideoStep(
    completed: Boolean
  ) = TrainingStep2.VideoStep(
    id = id,
    rank = rank,
    title = title,
    subTitle = subTitle,
    completed = completed,
    thumbnailUrl = thumbnailUrl.orEmpty(),
    s3Bucket = s3Bucket.orEmpty(),
    s3Key = s3Key.orEmpty(),
    filePath = null,
    duration = durationInSeconds?.let { it.seconds } ?: TimeSpan.ZERO,
    videoUrl = videoUrl,
    isDownloadAvailable = false,
    isDownloaded = false
  )

  private fun TrainingApiModel.mapSteps(): List<TrainingStep2> {
    return trainingSteps.map {
      it.mapStep()
    }
  }

  /**
   * Any status other than trainee onboarding, including an unrelated one, counts as completed
   * training.
   */
  private fun TrainingApiModel.isNotTraineeOnboarding(): Boolean {
    return trainingStatus != TrainingStatus.trainee_onboarding
  }

  fun map(trainingApiModel: TrainingApiModel): TrainingProgress {
    return TrainingProgress(
      completed = trainingApiModel.isNotTraineeOnboarding(),
      trainingSteps = trainingApiModel.mapSteps(),
      trainingMode = TrainingProgress.TrainingMode.valueOf(trainingApiModel.trainingMode.name.uppercase())
    )
  }
}
