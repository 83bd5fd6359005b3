/*
 * Turns a TrainingListState into the TrainingStepsViewModel that the training list renders. map
 * converts each domain step through the matching private extension, which colours the title by
 * completion, then adds the page title and whether customer support is offered. The class keeps no
 * state between calls.
 */
package training.presenter

import `in`.porter.driverapp.shared.root.loggedin.training.view.TrainingListStrings
import color.Color
import com.soywiz.klock.toTimeString
import customersupport.CustomerSupportLauncher
import app.mvi.StringScreen
import training.TrainingStep
import app.training5.TrainingListParams
import training2.TrainingListState

class TrainingStepsMapper(
    private val trainingListStrings: TrainingListStrings,
    private val onboardingCustomerSupport: CustomerSupportLauncher
) : StringScreen<TrainingListParams, TrainingListState, TrainingStepsViewModel>() {
    companion object {
        /**
         * defaultTitleColor and completedColor hold the same value, so a completed step's title
         * matches every subtitle.
         */
        private val defaultTitleColor = Color("#818181")
        private val incompleteColor = Color("#202020")
        private val completedColor = Color("#818181")
    }

    private fun TrainingStep.AudioVisualStep.audioVisualColor(): Color {
        return if (completed) completedColor else incompleteColor
    }

    /**
     * The button text is the step title, the same text as the title field.
     */
    private fun TrainingStep.AudioVisualStep.toAudioVisualStep(): TrainingStepItem.AudioVisualStep {
        return TrainingStepItem.AudioVisualStep(
            id = id,
            type = type,
            title = title,
            subtitle = subTitle,
            titleTextColor = audioVisualColor(),
            subtitleTextColor = defaultTitleColor,
            buttonText = title
        )
    }

    private fun TrainingStep.VideoStep.videoColor(): Color {
        return if (completed) completedColor else incompleteColor
    }

    /**
     * Completion sets the title colour and the two icon flags; exactly one of the new and watched
     * icons is visible.
     */
    private fun TrainingStep.VideoStep.toVideoStep(): TrainingStepItem.VideoStep {
        return TrainingStepItem.VideoStep(
            id = id,
            type = type,
            title = title,
            subtitle = subTitle,
            titleTextColor = videoColor(),
            subtitleTextColor = defaultTitleColor,
            newIconVisibility = completed.not(),
            watchedIconVisibility = completed,
            durationText = duration.toTimeString(),
            thumbnailUrl = thumbnailUrl,
        )
    }

    override fun map(params: TrainingListParams, state: TrainingListState): TrainingStepsViewModel {
        // A null training or a null step list yields an empty list rather than an error. The when
        // has no else, so any TrainingStep subtype reaching here needs its own branch.
        val trainingSteps = state.training?.trainingSteps?.map {
            when (it) {
                is TrainingStep.AudioVisualStep -> it.toAudioVisualStep()
                is TrainingStep.VideoStep -> it.toVideoStep()
            }
        } ?: emptyList()
        return TrainingStepsViewModel(
            trainingSteps = trainingSteps,
            pageTitle = trainingListStrings.getString(trainingListStrings.training),
            showCustomerSupport = onboardingCustomerSupport.isCustomerSupportAvailable()
        )
    }
}
