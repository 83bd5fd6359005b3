package training

import com.soywiz.klock.TimeSpan

/**
 * One step of the training: a video, or an audio-visual walk-through (a dummy order or a wallet
 * withdrawal). Each subclass fixes its own type.
 */
sealed class TrainingStep(
    open val id: Int,
    open val rank: Int,
    open val type: StepType,
    open val title: String,
    open val subTitle: String,
    open val completed: Boolean
) {

    /**
     * The type is always VIDEO. downloadPercentage starts at 0 unless it is given.
     */
    data class VideoStep(
        override val id: Int,
        override val rank: Int,
        override val title: String,
        override val subTitle: String,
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
    ) : TrainingStep(id, rank, StepType.VIDEO, title, subTitle, completed)

    /**
     * Always AUDIO_VISUAL; each subclass fixes its own AudioVisualKind.
     */
    sealed class AudioVisualStep(
        override val id: Int,
        override val rank: Int,
        override val title: String,
        override val subTitle: String,
        override val completed: Boolean,
        open val audioVisualType: AudioVisualKind
    ) : TrainingStep(id, rank, StepType.AUDIO_VISUAL, title, subTitle, completed) {

        data class DummyOrderStep(
            override val id: Int,
            override val rank: Int,
            override val title: String,
            override val subTitle: String,
            override val completed: Boolean,
        ) : AudioVisualStep(id, rank, title, subTitle, completed, AudioVisualKind.DUMMY_ORDER)

        data class WalletWithdrawStep(
            override val id: Int,
            override val rank: Int,
            override val title: String,
            override val subTitle: String,
            override val completed: Boolean
        ) : AudioVisualStep(id, rank, title, subTitle, completed, AudioVisualKind.WALLET_WITHDRAW)

        enum class AudioVisualKind {
            DUMMY_ORDER,
            WALLET_WITHDRAW
        }
    }

    enum class StepType {
        VIDEO,
        AUDIO_VISUAL
    }

    val analyticsTag
        get() = when (this) {
            is AudioVisualStep.DummyOrderStep -> "active_training_step_dummy_order_card"
            is AudioVisualStep.WalletWithdrawStep -> "active_training_step_wallet_withdraw_card"
            is VideoStep -> "active_training_step_video_card"
        }
}
