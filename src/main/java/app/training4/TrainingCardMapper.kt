/*
 * Maps training state to the card's content. A step is shown only when state holds one and both
 * isTrainingEnabled and canRender are true; otherwise the card is Hidden. Video steps carry their
 * thumbnail URL, while audio-visual steps get none.
 */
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

        // takeIf turns the step into null if either flag is false, e.g. enabled but not renderable
        // hides the card.
        val activeStep = state.teldaRa
            ?.takeIf { state.isTrainingEnabled && state.canRender }

        // A null step, or one the flags blocked, fails the is-check and falls to Hidden.
        val result = when(activeStep) {
            is TrainingStep -> mapStep(activeStep)
            else -> TrainingCardContent.Hidden
        }

        return result
    }

    private fun mapAudioVisualStep(
        trainingStepAudioVisual: TrainingStep.AudioVisualStep
    ): TrainingCardContent.Visible {
        // Audio-visual steps never set a thumbnail URL.
        val trainingCardContent = TrainingCardContent.Visible(
            title = trainingStepAudioVisual.title,
            subtitle = trainingStepAudioVisual.subTitle,
            thumbnailImageUrl = null
        )

        return trainingCardContent
    }

    private fun mapThumbnailStep(
        trainingStep: TrainingStep.VideoStep
    ): TrainingCardContent.Visible {
        val trainingCardContent = TrainingCardContent.Visible(
            title = trainingStep.title,
            subtitle = trainingStep.subTitle,
            thumbnailImageUrl = trainingStep.thumbnailUrl
        )

        return trainingCardContent
    }

    private fun mapStep(trainingStep: TrainingStep): TrainingCardContent {
        // No else branch, so the when must cover every TrainingStep subtype; a new subtype stops
        // this compiling.
        return when(trainingStep) {
            is TrainingStep.VideoStep -> mapThumbnailStep(trainingStep)
            is TrainingStep.AudioVisualStep -> mapAudioVisualStep(trainingStep)
        }
    }
}
