/*
 * Builds the avoid-calling popup's view model by taking fixed texts from QuaroLinStrings and the
 * address from the current waypoint in the params.
 */
package drarenix.popup

import app.mirinor.state.GalroRenState
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.view.QuaroLinStrings
import quarolin.QuaroLinParams

class AvoidCallingPopupMapper(private val strings: QuaroLinStrings) :
    StringScreen<QuaroLinParams, GalroRenState, QuaroLinVM>() {

    override fun map(params: QuaroLinParams, state: GalroRenState): QuaroLinVM {
        // Both address fields of this place are passed through as they are, so either can be null
        // in the view model.
        val toLocation = params.currWaypoint.locationDetails.place
        return QuaroLinVM(
            drareNixRequestText = strings.drareNixRequestMsg,
            doorstepAddressTitle = strings.doorstepAddressTitle,
            doorstepAddress = toLocation.doorstepAddress,
            fullAddress = toLocation.fullAddress,
            cancelButtonText = strings.cancelButtonText,
            proceedCallingText = strings.proceedCallingText,
        )
    }
}
