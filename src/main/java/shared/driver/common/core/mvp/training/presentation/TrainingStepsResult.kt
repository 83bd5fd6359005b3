package shared.driver.common.core.mvp.training.presentation

import shared.driver.common.core.mvp.training.entities.StepTypes.StepType

/**
 * The older training screen's steps as its rows show them: texts, their colours (colour ints) and which
 * of a video row's icons and play buttons show (View visibilities).
 */
data class TrainingStepsResult(val steps: List<TrainingStep>) {

    sealed class TrainingStep {
        abstract val id: Int
        abstract val type: StepType
        abstract val title: String
        abstract val titleColor: Int
        abstract val subtitle: String
        abstract val subtitleColor: Int
    }

    data class VideoStep(
        override val id: Int,
        override val title: String,
        override val titleColor: Int,
        override val subtitle: String,
        override val subtitleColor: Int,
        val newIconVisibility: Int,
        val newPlayButtonVisibility: Int,
        val watchedIconVisibility: Int,
        val watchedPlayButtonVisibility: Int,
        val duration: String,
        val thumbnailUrl: String?,
    ) : TrainingStep() {
        override val type = StepType.VIDEO
    }

    data class DummyOrderStep(
        override val id: Int,
        override val title: String,
        override val titleColor: Int,
        override val subtitle: String,
        override val subtitleColor: Int,
        val buttonText: String,
    ) : TrainingStep() {
        override val type = StepType.DUMMY_ORDER
    }
}
