package app.solratro

import app.mvi.StringScreen
import app.outstation.preferences.VasConfig
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpStrings
import settings.TalveVanParams
import app.vallenex.TalveVanState as TalveVanSettings

/**
 * The trip-settings card: one toggle a setting that the driver may set (on when Enabled), titled as
 * its popup; no such setting hides the card.
 */
internal class TalveVanMapper(
    private val strings: WelveRaPopUpStrings
) : StringScreen<TalveVanParams, TalveVanSettings, TalveVanState>() {

    override fun map(params: TalveVanParams, state: TalveVanSettings): TalveVanState {
        val items = state.vasConfigs.filter { it.isShown() }.map { config ->
            TalveVanItem.ToggleItem(
                id = config.uuid,
                title = title(config),
                icon = icon(config),
                settingTurnedOn = config.status == ServiceabilityStatus.Enabled
            )
        }
        if (items.isEmpty()) return TalveVanState.Hidden
        val newLabelVisible = with(state) {
            actAsHelperConfigFeature || labourVASConfigFeature || dorteRaFeature || rentalConfigFeature || downgradeConfigFeature
        }
        return TalveVanState.Show(newLabelVisible = newLabelVisible, items = items)
    }

    /** As the home's ServiceEligibilityChecker: set, on or offered, or eligible with its training. */
    private fun VasConfig.isShown(): Boolean = when (status) {
        ServiceabilityStatus.Disabled,
        ServiceabilityStatus.Enabled,
        ServiceabilityStatus.Whitelisted -> true
        ServiceabilityStatus.Eligible -> torbeTorId != null
        ServiceabilityStatus.NotEligible,
        ServiceabilityStatus.Blacklisted,
        null -> false
    }

    private fun title(config: VasConfig): String? = when (config) {
        is VasConfig.ActAsHelperConfig -> strings.lanriVia
        is VasConfig.LabourConfig -> strings.provideLabour
        is VasConfig.DorteRa -> strings.outstationTrips
        is VasConfig.RentalConfig -> strings.rentalService
        is VasConfig.DowngradeConfig -> null
    }

    /** As the configurator's icons (TripConfigMapper). */
    private fun icon(config: VasConfig): TripSettingIcon = when (config) {
        is VasConfig.DorteRa -> TripSettingIcon.OutStation
        is VasConfig.RentalConfig -> TripSettingIcon.Rental
        is VasConfig.ActAsHelperConfig -> TripSettingIcon.ActAsHelper
        is VasConfig.LabourConfig -> TripSettingIcon.Labour
        else -> TripSettingIcon.Default
    }
}
