/*
 * Shows an untitled alert without a negative button, whose message is the cantStartTrip string
 * formatted with the given maximum distance.
 */
package app.orderflow.usecase

import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowStrings

internal class CantStartTripDialog(
    private val alertDialog: AlertDialogShower,
    private val strings: OrderFlowStrings
) {
    suspend operator fun invoke(maxDistance: Int) {
        alertDialog.show(buildCantStartTripAlert(maxDistance))
    }

    /**
     * The distance is passed as plain text, so its unit and wording come entirely from the
     * cantStartTrip string.
     */
    private fun buildCantStartTripAlert(maxDistance: Int) = AlertDialogParams(
        title = null,
        message = strings.getString(strings.cantStartTrip, maxDistance.toString()),
        showNegativeButton = false
    )
}
