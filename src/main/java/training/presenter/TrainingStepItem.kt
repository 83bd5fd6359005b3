/*
 * Describes the two kinds of row in the training list. Both kinds share an id, a step type, a
 * title, a subtitle and the colours of those two texts. TrainingStepsMapper builds them from
 * TrainingStep values, and the sealed base limits the row kinds to these two.
 */
package training.presenter

import color.Color
import training.TrainingStep

/**
 * Being sealed, a when over TrainingStepItem can be exhaustive without an else. Each subclass
 * overrides every open property with its own constructor value.
 */
sealed class TrainingStepItem(
    open val id: Int,
    open val type: TrainingStep.StepType,
    open val title: String,
    open val subtitle: String,
    open val titleTextColor: Color,
    open val subtitleTextColor: Color
) {
    /**
     * The mapper sets the two visibility flags as opposites, so exactly one of the new and watched
     * icons shows.
     */
    data class VideoStep(
        override val id: Int,
        override val type: TrainingStep.StepType,
        override val title: String,
        override val subtitle: String,
        override val titleTextColor: Color,
        override val subtitleTextColor: Color,
        val newIconVisibility: Boolean,
        val watchedIconVisibility: Boolean,
        val durationText: String,
        val thumbnailUrl: String
    ) : TrainingStepItem(id, type, title, subtitle, titleTextColor, subtitleTextColor) {
        /**
         * Replaces the generated data-class toString and prints the name TrainingStepVideoVM. A
         * new constructor field appears in this output only if it is added here too.
         */
        override fun toString(): String =
            "TrainingStepVideoVM(id=$id, type=$type, title=$title, subtitle=$subtitle" +
                ", titleTextColor=$titleTextColor, subtitleTextColor=$subtitleTextColor" +
                ", newIconVisibility=$newIconVisibility, watchedIconVisibility=$watchedIconVisibility" +
                ", durationText=$durationText, thumbnailUrl=$thumbnailUrl)"
    }

    data class AudioVisualStep(
        override val id: Int,
        override val type: TrainingStep.StepType,
        override val title: String,
        override val subtitle: String,
        override val titleTextColor: Color,
        override val subtitleTextColor: Color,
        val buttonText: String
    ) : TrainingStepItem(id, type, title, subtitle, titleTextColor, subtitleTextColor) {
        override fun toString(): String =
            "TrainingStepAudioVisualVM(id=$id, type=$type, title=$title, subtitle=$subtitle" +
                ", titleTextColor=$titleTextColor, subtitleTextColor=$subtitleTextColor" +
                ", buttonText=$buttonText)"
    }
}
