/*
 * Models the steps of a training as a closed hierarchy: one video step and two audio-visual steps.
 * Each step fixes its StepType, and each audio-visual step also fixes its AudioVisualKind, when it
 * calls the parent constructor. Callers branch on the concrete class, as analyticsTag does, to
 * pick per-step values.
 */
package training

import com.soywiz.klock.TimeSpan

/**
 * The private constructor lets only the classes nested here extend it. That keeps the set of steps
 * closed, so the when in analyticsTag needs no else branch.
 */
sealed class TrainingStep2 private constructor(
    open val id: Int,
    open val rank: Int,
    open val type: StepType,
    open val title: String,
    private val subTitle: String,
    open val completed: Boolean
) {

    /**
     * Always reports StepType.VIDEO, because the type is not a constructor parameter.
     */
    data class TrainingStepVideo(
        override val id: Int,
        override val rank: Int,
        override val title: String,
        val subTitle: String,
        override val completed: Boolean,
        val thumbnailUrl: String,
        val s3Bucket: String,
        val s3Key: String,
        val filePath: String?,
        val duration: TimeSpan,
        val videoUrl: String,
        val isDownloadAvailable: Boolean,
        val isDownloaded: Boolean,
        val downloadPercentage: Int = 0
    ) : TrainingStep2(id, rank, StepType.VIDEO, title, subTitle, completed)

    /**
     * Passes StepType.AUDIO_VISUAL for every subclass, and each subclass fixes audioVisualType, so
     * callers never supply either value.
     */
    sealed class AudioVisualStep(
        override val id: Int,
        override val rank: Int,
        override val title: String,
        open val subTitle: String,
        override val completed: Boolean,
        open val audioVisualType: AudioVisualKind
    ) : TrainingStep2(id, rank, StepType.AUDIO_VISUAL, title, subTitle, completed) {

        data class TrainingStepDummyOrder(
            override val id: Int,
            override val rank: Int,
            override val title: String,
            override val subTitle: String,
            override val completed: Boolean,
        ) : AudioVisualStep(id, rank, title, subTitle, completed, AudioVisualKind.DUMMY_ORDER)

        data class TrainingStepWalletWithdraw(
            override val id: Int,
            override val rank: Int,
            override val title: String,
            override val subTitle: String,
            override val completed: Boolean
        ) : AudioVisualStep(id, rank, title, subTitle, completed, AudioVisualKind.WALLET_WITHDRAW)

        enum class AudioVisualKind{
            DUMMY_ORDER,
            WALLET_WITHDRAW
        }
    }

    enum class StepType {
        VIDEO,
        AUDIO_VISUAL
    }

    /**
     * Covers all three concrete steps, so adding another step stops this from compiling until it
     * gets a branch.
     */
    val analyticsTag
        get() = when (this) {
            is AudioVisualStep.TrainingStepDummyOrder -> "active_training_step_dummy_order_card"
            is AudioVisualStep.TrainingStepWalletWithdraw -> "active_training_step_wallet_withdraw_card"
            is TrainingStepVideo -> "active_training_step_video_card"
        }
}
