/*
 * Defines the three screen models the mapper can emit. Each one carries a nullable loading message
 * that the base type exposes, so a caller can read it without checking which screen it has.
 */
package app.talvevan.vm

import app.solratro.TripSettingIcon

/**
 * loadingMessage is null when nothing is loading or when the current async step has no message.
 */
sealed class TripConfigVm(open val loadingMessage: String?) {
    /**
     * A null banner or preferencesVm means that section is left out. videoUrl and thumbnailUrl are
     * passed through from the state unchanged.
     */
    data class TrainingVM(
        override val loadingMessage: String?,
        val serviceabilityVm: ServiceabilityVM,
        val talveVanIcon: TripSettingIcon,
        val trainingMandatoryVm: TrainingMandatoryVM,
        val preferencesVm: PreferenceVM?,
        val showFullVideo: Boolean,
        val title: String,
        val subTitle: String,
        val banner: BannerVM?,
        val videoUrl: String?,
        val thumbnailUrl: String?,
        val retryLabel: String,
        val watchVideoLabel: String,
        val videoNotAvailableLabel: String,
        val videoDescription: String,
    ) : TripConfigVm(loadingMessage)

    data class WarningVM(
        override val loadingMessage: String?,
        val title: String,
        val message: String,
        val keepItOnLabel: String,
        val turnOffLabel: String,
    ) : TripConfigVm(loadingMessage)

    data class RetryVM(
        override val loadingMessage: String?,
        val title: String,
        val message: String,
        val retryLabel: String,
    ) : TripConfigVm(loadingMessage)
}
