package app.training4

import app.teldara.TeldaRaParams
import app.mvi.StringScreen
import home.training.TeldaRaState
import training.TrainingStep

class TrainingCardMapper : StringScreen<TeldaRaParams, TeldaRaState, TrainingCardContent>() {

    override fun map(
        params: TeldaRaParams,
        state: TeldaRaState
    ): TrainingCardContent {

        // A step is kept only when training is enabled and the card can render; otherwise it
        // becomes null.
        val activeStep = state.teldaRa
            ?.takeIf { state.isTrainingEnabled && state.canRender }

        // A null step fails the is check, so the else branch returns Hidden.
        val result = when(activeStep) {
            is TrainingStep2 -> mapStep(activeStep)
            else -> TrainingCardContent.Hidden
        }

        return result
    }

    private fun mapAudioVisualStep(
        trainingStepAudioVisual: TrainingStep2.AudioVisualStep
    ): TrainingCardContent.Visible {
        val trainingCardContent = TrainingCardContent.Visible(
            title = trainingStepAudioVisual.title,
            subtitle = trainingStepAudioVisual.subTitle,
            thumbnailImageUrl = null
        )

        return trainingCardContent
    }

    private fun mapThumbnailStep(
        trainingStep: TrainingStep2.VideoStep
    ): TrainingCardContent.Visible {
        val trainingCardContent = TrainingCardContent.Visible(
            title = trainingStep.title,
            subtitle = trainingStep.subTitle,
            thumbnailImageUrl = trainingStep.thumbnailUrl
        )

        return trainingCardContent
    }

    private fun mapStep(trainingStep: TrainingStep2): TrainingCardContent {
        // No else branch, so the when must cover every TrainingStep2 subtype; a new subtype stops
        // this compiling.
        return when(trainingStep) {
            is TrainingStep2.VideoStep -> mapThumbnailStep(trainingStep)
            is TrainingStep2.AudioVisualStep -> mapAudioVisualStep(trainingStep)
        }
    }
}
