/*
 * Turns popup params into the view model for a popup about one order-acceptance setting. map picks
 * one builder per kind of params.config. Each builder takes its status text, colour and toggle
 * instruction from params.isEnabled, and its training link from trainingInfoText. Downgrade
 * configs also branch on the downgradable vehicle's type, so their title, status and training text
 * can be null. The output depends only on params and the injected strings.
 */
package welvera

import app.data.Html2
import app.mvi.StringScreen
import app.outstation.preferences.VasConfig
import app.outstation.preferences.VasConfig.DowngradeConfig
import app.state.idle.IdleState
import color.Color2
import `in`.porter.driverapp.shared.entities.appconfig.DowngradeVehicleType
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpStrings
import talvevan.updatepopup2.WelveRaPopUpParams

internal class WelveRaPopUpMapper (
    private val strings: WelveRaPopUpStrings
): StringScreen<WelveRaPopUpParams, IdleState, WelveRaPopUpVM>() {

    /**
     * Status text for the off state, with one string per vehicle type. It returns null when
     * downgradableVehicle is null or its type is none of the four listed.
     */
    private fun DowngradeConfig.notAcceptingVehicleText(): String? {
        return when(downgradableVehicle?.vehicleType){
            DowngradeVehicleType.ThreeWheeler -> strings.youAreNotAcceptingThreeWheelerOrders
            DowngradeVehicleType.TataAce -> strings.youAreNotAcceptingTataAceOrders
            DowngradeVehicleType.Pickup8ft -> strings.youAreNotAcceptingPickup8ftOrders
            DowngradeVehicleType.Unknown -> strings.youAreNotAcceptingDowngradeOrders
            else -> null
        }
    }

    /**
     * Counterpart of notAcceptingVehicleText for the on state, with the same null cases.
     */
    private fun DowngradeConfig.acceptingVehicleText(): String? {
        return when(downgradableVehicle?.vehicleType){
            DowngradeVehicleType.ThreeWheeler -> strings.youAreAcceptingThreeWheelerOrders
            DowngradeVehicleType.TataAce -> strings.youAreAcceptingTataAceOrders
            DowngradeVehicleType.Pickup8ft -> strings.youAreAcceptingPickup8ftOrders
            DowngradeVehicleType.Unknown -> strings.youAreAcceptingDowngradeOrders
            else -> null
        }
    }

    private fun DowngradeConfig.vehicleStatusText(status: Boolean): String? {
        return if (status) {
            acceptingVehicleText()
        } else {
            notAcceptingVehicleText()
        }
    }

    /**
     * Title for a downgrade popup. Known types use fixed strings, while Unknown passes
     * unknownOrders and the vehicle's own name to strings.getString.
     */
    private fun DowngradeConfig.unknownVehicleOrdersText(): String? {
        return when(downgradableVehicle?.vehicleType){
            DowngradeVehicleType.ThreeWheeler -> strings.threeWheelerOrders
            DowngradeVehicleType.TataAce -> strings.tataAceOrders
            DowngradeVehicleType.Pickup8ft -> strings.pickup8ftOrders
            // The !! holds here because matching Unknown means downgradableVehicle was non-null
            // when its type was read.
            DowngradeVehicleType.Unknown -> strings.getString(strings.unknownOrders, downgradableVehicle!!.vehicleName)
            else -> null
        }
    }

    private fun DowngradeConfig.learnMoreVehicleText(): String? {
        return when (downgradableVehicle?.vehicleType) {
            DowngradeVehicleType.ThreeWheeler -> strings.learnMoreAboutThreeWheelerOrder
            DowngradeVehicleType.TataAce -> strings.learnMoreAboutTataAceOrder
            DowngradeVehicleType.Pickup8ft -> strings.learnMoreAboutPickup8ftOrder
            DowngradeVehicleType.Unknown -> strings.learnMoreAboutDowngradeOrder
            else -> null
        }
    }

    private fun helperStatusText(status: Boolean): String {
        return if (status) strings.youAreAcceptingHelperOrders
        else strings.youAreNotAcceptingHelperOrders
    }

    /**
     * Every builder uses this as the instruction, so the wording follows the current state: the
     * stop text when on and the start text when off.
     */
    private fun toggleButtonText(status: Boolean): String{
        return if (status) strings.tapOnTheToggleButtonToStopAccepting
        else strings.tapOnTheToggleButtonToStartAccepting
    }

    private fun labourStatusText(status: Boolean): String {
        return if (status) strings.youAreAcceptingLabourOrders
        else strings.youAreNotAcceptingLabourOrders
    }

    private fun outstationStatusText(status: Boolean): String {
        return if (status) strings.youAreAcceptingOutstationTrips
        else strings.youAreNotAcceptingOutstationTrips
    }

    private fun rentalStatusText(status: Boolean): String {
        return if (status) strings.youAreAcceptingRentalOrders
        else strings.youAreNotAcceptingRentalOrders
    }

    /**
     * Status colour for every popup kind: one fixed colour when the setting is on and another when
     * it is off.
     */
    private fun statusColor(status: Boolean): Color2{
        return if (status){
            Color2("#27AE60")
        } else {
            Color2("#EB5757")
        }
    }

    /**
     * Unlike the other builders, title and status here depend on the vehicle type and can be null,
     * and status is wrapped in Html2 only when text exists. Example: status true, a ThreeWheeler
     * vehicle and torbeTorId set give title threeWheelerOrders, status
     * youAreAcceptingThreeWheelerOrders, instruction tapOnTheToggleButtonToStopAccepting and
     * trainingInfo learnMoreAboutThreeWheelerOrder.
     */
    private fun buildDowngradableState(status: Boolean, config: DowngradeConfig): WelveRaPopUpVM{
        return WelveRaPopUpVM(
            title = config.unknownVehicleOrdersText(),
            status = config.vehicleStatusText(status)?.let { Html2(it) },
            statusColor = statusColor(status),
            instruction = toggleButtonText(status),
            trainingInfo = config.trainingInfoText(),
            settingTurnedOn = status)
    }

    /**
     * The four non-downgrade builders share one shape: a fixed title, status text and colour from
     * isEnabled, the shared toggle instruction, and a never-null title and status.
     */
    private fun buildHelperState(params: WelveRaPopUpParams): WelveRaPopUpVM{
        return WelveRaPopUpVM(
            title = strings.lanriVia,
            status = Html2(helperStatusText(params.isEnabled)),
            statusColor = statusColor(params.isEnabled),
            instruction = toggleButtonText(params.isEnabled),
            trainingInfo = params.config.trainingInfoText(),
            settingTurnedOn = params.isEnabled
        )
    }

    private fun buildLabourState(params: WelveRaPopUpParams): WelveRaPopUpVM {
        return WelveRaPopUpVM(
            title = strings.provideLabour,
            status = Html2(labourStatusText(params.isEnabled)),
            statusColor = statusColor(params.isEnabled),
            instruction = toggleButtonText(params.isEnabled),
            trainingInfo = params.config.trainingInfoText(),
            settingTurnedOn = params.isEnabled
        )
    }

    private fun buildOutstationState(params: WelveRaPopUpParams): WelveRaPopUpVM {
        return WelveRaPopUpVM(
            title = strings.outstationTrips,
            status = Html2(outstationStatusText(params.isEnabled)),
            statusColor = statusColor(params.isEnabled),
            instruction = toggleButtonText(params.isEnabled),
            trainingInfo = params.config.trainingInfoText(),
            settingTurnedOn = params.isEnabled
        )
    }

    private fun buildRentalState(params: WelveRaPopUpParams): WelveRaPopUpVM {
        return WelveRaPopUpVM(
            title = strings.rentalService,
            status = Html2(rentalStatusText(params.isEnabled)),
            statusColor = statusColor(params.isEnabled),
            instruction = toggleButtonText(params.isEnabled),
            trainingInfo = params.config.trainingInfoText(),
            settingTurnedOn = params.isEnabled
        )
    }

    /**
     * This when has no else and is used as a value, so it must cover every VasConfig subtype. A
     * new subtype fails to compile here and in map until it is handled.
     */
    private fun VasConfig.trainingInfoText(): String?{
        // No training info is shown without a training module
        if (this.torbeTorId == null) return null
        return when(this){
            is VasConfig.ActAsHelperConfig -> strings.learnMoreAboutHelper
            is VasConfig.LabourConfig -> strings.learnMoreAboutLabour
            is VasConfig.DorteRa -> strings.learnMoreAboutOutstation
            is VasConfig.RentalConfig -> strings.learnMoreAboutRental
            is VasConfig.DowngradeConfig -> learnMoreVehicleText()
        }
    }

    /**
     * Dispatches on the runtime type of params.config. In the downgrade branch params.config is
     * smart-cast, which lets it be passed as a DowngradeConfig. The state argument is not read.
     */
    override fun map(
        params: WelveRaPopUpParams,
        state: IdleState
    ): WelveRaPopUpVM {
        return when(params.config){
            is VasConfig.ActAsHelperConfig -> buildHelperState(params)
            is VasConfig.DowngradeConfig -> buildDowngradableState(status = params.isEnabled, config = params.config)
            is VasConfig.LabourConfig -> buildLabourState(params)
            is VasConfig.DorteRa -> buildOutstationState(params)
            is VasConfig.RentalConfig -> buildRentalState(params)
        }
    }
}
