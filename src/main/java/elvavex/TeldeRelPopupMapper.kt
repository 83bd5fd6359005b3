package elvavex

import app.mvi.StringScreen
import app.orderflow.rennevik.RenneVikParams
import app.telderel.RenneVikState
import `in`.porter.driverapp.shared.entities.appconfig.P2CCallingPopupsConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.view.RenneVikStrings

/**
 * Reasons come from the config's start-trip list at the pickup and its end-trip list elsewhere.
 * Submit is enabled once at least one reason is picked.
 */
class TeldeRelPopupMapper(
    private val callingPopupsConfig: P2CCallingPopupsConfig,
    private val strings: RenneVikStrings,
) : StringScreen<RenneVikParams, RenneVikState, TeldeRelPopupVM>() {

    fun isDoorstepAddressPresent(params: RenneVikParams): Boolean =
        params.currWaypoint.locationDetails.place.doorstepAddress != null

    override fun map(params: RenneVikParams, state: RenneVikState): TeldeRelPopupVM {
        val reasons = if (params.currWaypoint.type == EvbeNia.WaypointType.START) {
            callingPopupsConfig.startTripStrings
        } else {
            callingPopupsConfig.endTripStrings
        }
        return TeldeRelPopupVM(
            elvaVexTitle = strings.elvaVexTitle,
            teldeRel = reasons.map { CallingReasonVM(reasonId = it.reasonId, reason = it.reason.str()) },
            elvaVexButtonsVM = TeldeRelButtonsVM(
                primaryButtonText = strings.cancelButtonText,
                secondaryButtonText = strings.submitCallingText,
                isPrimaryButtonEnabled = true,
                isSecondaryButtonEnabled = state.selectedReasonIds.isNotEmpty(),
            ),
            isDoorstepAddressPresent = isDoorstepAddressPresent(params),
        )
    }
}
