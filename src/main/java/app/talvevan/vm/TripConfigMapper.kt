/*
 * Turns the configurator's parameters and current state into one of three screen models: a
 * training screen, a warning screen or a retry screen, chosen by the state's display state. Every
 * builder reads shared pieces from the same state, such as the loading message and the preference
 * list. Per-service text and icons are picked from the VasConfig in the parameters, and all text
 * comes from the strings given to the constructor. No other state is held between calls, so each
 * map call rebuilds the whole model.
 */
package app.talvevan.vm

import app.mvi.StringScreen
import app.theme.ColorPalette
import app.outstation.preferences.VasConfig
import app.solratro.TripSettingIcon
import solratro.Preference
import solratro.TalveVanConfiguratorParams
import onboarding2.AsyncState
import onboarding2.DisplayState
import onboarding2.TalveVanState
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.view.TripConfigStrings

class TripConfigMapper(strings: TripConfigStrings) : StringScreen<TalveVanConfiguratorParams, TalveVanState, TripConfigVm>() {

    private val tripConfigStrings: TripConfigStrings = strings

    /**
     * The when has no else branch, so it must cover every DisplayState case. The warning screen is
     * told whether the preference list is both non-null and non-empty.
     */
    override fun map(params: TalveVanConfiguratorParams, state: TalveVanState): TripConfigVm = when (val displayState = state.displayState) {
        is DisplayState.TrainingState -> buildTrainingVm(params, displayState, state)
        is DisplayState.WarningState -> buildWarningVm(state.preferences.isNullOrEmpty().not(), params, state)
        is DisplayState.RetryState -> buildRetryVm(state)
    }

    /**
     * The banner is built only when the state's showBanner is true. The title, subtitle and video
     * description lookups call error() for a VasConfig outside the four listed, so such a config
     * throws here even though its icon falls back to Default.
     */
    private fun buildTrainingVm(
        params: TalveVanConfiguratorParams,
        state: DisplayState.TrainingState,
        rawState: TalveVanState
    ): TripConfigVm.TrainingVM = TripConfigVm.TrainingVM(
        loadingMessage = pleaseWaitMessage(rawState),
        serviceabilityVm = buildServiceabilityVm(rawState.isServiceabilityEnabled),
        talveVanIcon = talveVanIconFor(params.vasConfig),
        trainingMandatoryVm = buildTrainingMandatoryVm(state.isTrainingMandatory),
        preferencesVm = buildPreferencesVm(rawState),
        showFullVideo = shouldShowFullVideo(rawState.preferences, state),
        title = trainingTitle(params.vasConfig, tripConfigStrings),
        subTitle = trainingSubTitle(params.vasConfig, tripConfigStrings),
        banner = state.takeIf { it.showBanner }?.let { buildBanner(it.isTrainingMandatory, params.vasConfig) },
        videoUrl = state.videoUrl,
        thumbnailUrl = state.thumbnailUrl,
        retryLabel = tripConfigStrings.retry,
        watchVideoLabel = tripConfigStrings.watchVideo,
        videoNotAvailableLabel = tripConfigStrings.videoNotAvailable,
        videoDescription = knowMoreMessage(params.vasConfig, tripConfigStrings),
    )

    /**
     * The positive button reads changeStates when preferences exist and keepItOn otherwise; for
     * example, a list of two preferences gives changeStates, while a null or empty list gives
     * keepItOn. The message lookup throws for an unlisted VasConfig.
     */
    private fun buildWarningVm(
        isPreferencesAvailable: Boolean,
        params: TalveVanConfiguratorParams,
        rawState: TalveVanState
    ) = TripConfigVm.WarningVM(
        loadingMessage = pleaseWaitMessage(rawState),
        title = tripConfigStrings.reduceEarnings,
        message = changeSettingsMessage(params.vasConfig, tripConfigStrings),
        keepItOnLabel = if (isPreferencesAvailable) tripConfigStrings.changeStates else tripConfigStrings.keepItOn,
        turnOffLabel = tripConfigStrings.turnOff
    )

    /**
     * Uses fixed strings only, but still carries the loading message so a retry in progress can
     * show it.
     */
    private fun buildRetryVm(rawState: TalveVanState) = TripConfigVm.RetryVM(
        loadingMessage = pleaseWaitMessage(rawState),
        title = tripConfigStrings.somethingWentWrong,
        message = tripConfigStrings.unexpectedError,
        retryLabel = tripConfigStrings.retry
    )

    /**
     * Text is returned only while isLoading is true and the async step is one of the three
     * handled. Any other step, or not loading, gives null.
     */
    private fun pleaseWaitMessage(state: TalveVanState): String? = if (state.isLoading) {
        when (state.asyncState) {
            AsyncState.FetchVideoState -> tripConfigStrings.pleaseWait
            AsyncState.UpdateServiceabilityState -> tripConfigStrings.pleaseWait
            // Saving preferences has its own message, while fetching the video and updating
            // serviceability share pleaseWait.
            AsyncState.UpdatePreferenceState -> tripConfigStrings.savingPleaseWait
            else -> null
        }
    } else null

    /**
     * Mandatory training gives a yellow prompt to watch the video; otherwise a blue per-service
     * congratulations text, which throws for an unlisted VasConfig. The box colors match the card
     * colors in buildTrainingMandatoryVm.
     */
    private fun buildBanner(isTrainingMandatory: Boolean, vasConfig: VasConfig): BannerVM {
        return BannerVM(
            banner = if (isTrainingMandatory) tripConfigStrings.watchVideoToEnable else congratsMessage(vasConfig, tripConfigStrings),
            boxColor = if (isTrainingMandatory) ColorPalette.YELLOW_FEF3C7 else ColorPalette.BLUE_E0EFFF,
            textColor = if (isTrainingMandatory) ColorPalette.YELLOW_B45309 else ColorPalette.BLUE_063499,
        )
    }

    /**
     * Enabled gives a blue background with a white icon; disabled gives a grey icon on a grey
     * background.
     */
    private fun buildServiceabilityVm(isServiceabilityEnabled: Boolean) = ServiceabilityVM(
        isServiceabilityEnabled = isServiceabilityEnabled,
        iconBackgroundColor = if (isServiceabilityEnabled) ColorPalette.BLUE_0A57FF else ColorPalette.GREY_F1F5F9,
        iconColor = if (isServiceabilityEnabled) ColorPalette.WHITE_FCFDFD else ColorPalette.GREY_62728D,
    )

    /**
     * Returns null for both a missing and an empty list, so the training screen never gets an
     * empty preference section. Items keep the list's order.
     */
    private fun buildPreferencesVm(rawState: TalveVanState): PreferenceVM? {
        val preferences = rawState.preferences ?: return null
        if (preferences.isEmpty()) return null
        return PreferenceVM(
            message = tripConfigStrings.getMoreEarningTrips,
            title = tripConfigStrings.permitNeededForOutstation,
            preferencesItems = preferences.map(::toPreferenceVm),
        )
    }

    private fun toPreferenceVm(preference: Preference) = PreferenceItemVM(
        id = preference.id,
        name = preference.name,
        isEnabled = preference.isEnabled
    )

    private fun buildTrainingMandatoryVm(isTrainingMandatory: Boolean): TrainingMandatoryVM {
        return TrainingMandatoryVM(
            isTrainingMandatory = isTrainingMandatory,
            cardColor = if (isTrainingMandatory) ColorPalette.YELLOW_FEF3C7 else ColorPalette.BLUE_E0EFFF,
        )
    }

    /**
     * An unlisted VasConfig maps to TripSettingIcon.Default here, unlike the text lookups below,
     * which throw.
     */
    private fun talveVanIconFor(vasConfig: VasConfig): TripSettingIcon = when (vasConfig) {
        is VasConfig.DorteRa -> TripSettingIcon.OutStation
        is VasConfig.RentalConfig -> TripSettingIcon.Rental
        is VasConfig.ActAsHelperConfig -> TripSettingIcon.ActAsHelper
        is VasConfig.LabourConfig -> TripSettingIcon.Labour
        else -> TripSettingIcon.Default
    }

    /**
     * The full video is forced whenever there are no preferences. For example, null preferences
     * with showFullVideo false still give true, while a non-empty list defers to the state's flag.
     */
    private fun shouldShowFullVideo(preferences: List<Preference>?, state: DisplayState.TrainingState): Boolean {
        return preferences == null || preferences.isEmpty() || state.showFullVideo
    }

    /**
     * Each text lookup below handles the same four VasConfig types and calls error(), throwing
     * IllegalStateException, for any other.
     */
    private fun trainingTitle(vasConfig: VasConfig, strings: TripConfigStrings): String {
        return when (vasConfig) {
            is VasConfig.DorteRa -> strings.outstationOrders
            is VasConfig.RentalConfig -> strings.hourlyPackageOrders
            is VasConfig.ActAsHelperConfig -> strings.driverLabourOrders
            is VasConfig.LabourConfig -> strings.driverPlusOneLabourOrders
            else -> error("No matching training title for VASConfig: $vasConfig")
        }
    }

    private fun trainingSubTitle(vasConfig: VasConfig, strings: TripConfigStrings): String {
        return when (vasConfig) {
            is VasConfig.DorteRa -> strings.earnMoreWithOutstation
            is VasConfig.RentalConfig -> strings.earnMoreWithHourlyPackage
            is VasConfig.ActAsHelperConfig -> strings.earnMoreWithDriverLabour
            is VasConfig.LabourConfig -> strings.earnMoreWithDriverPlusOneLabour
            else -> error("No matching training sub title for VASConfig: $vasConfig")
        }
    }

    private fun knowMoreMessage(vasConfig: VasConfig, strings: TripConfigStrings): String {
        return when (vasConfig) {
            is VasConfig.DorteRa -> strings.knowHowOutstationWork
            is VasConfig.RentalConfig -> strings.knowHowHourlyPackageWork
            is VasConfig.ActAsHelperConfig -> strings.knowHowDriverLabourWork
            is VasConfig.LabourConfig -> strings.knowHowDriverPlusOneLabourWork
            else -> error("No matching know more message for VASConfig: $vasConfig")
        }
    }

    private fun congratsMessage(vasConfig: VasConfig, strings: TripConfigStrings): String {
        return when (vasConfig) {
            is VasConfig.DorteRa -> strings.congratsEarnMoreWithOutstation
            is VasConfig.RentalConfig -> strings.congratsEarnMoreWithHourlyPackage
            is VasConfig.ActAsHelperConfig -> strings.congratsEarnMoreWithDriverLabour
            is VasConfig.LabourConfig -> strings.congratsEarnMoreWithDriverPlusOneLabour
            else -> error("No matching congrats message for VASConfig: $vasConfig")
        }
    }

    private fun changeSettingsMessage(vasConfig: VasConfig, strings: TripConfigStrings): String {
        return when (vasConfig) {
            is VasConfig.DorteRa -> strings.changeOutstationSettings
            is VasConfig.RentalConfig -> strings.changeHourlyPackageSettings
            is VasConfig.ActAsHelperConfig -> strings.changeDriverLabourSettings
            is VasConfig.LabourConfig -> strings.changeDriverLabourPlusOneSettings
            else -> error("No matching congrats message for VASConfig: $vasConfig")
        }
    }
}
