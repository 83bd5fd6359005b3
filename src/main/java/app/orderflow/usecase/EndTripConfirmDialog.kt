/*
 * Asks for confirmation through an untitled alert that shows both buttons and uses the
 * confirmEndTrip message.
 */
package app.orderflow.usecase

import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowStrings

internal class EndTripConfirmDialog(
    private val alertDialog: AlertDialogShower,
    private val strings: OrderFlowStrings
) {
    /**
     * Suspends until the alert shower returns its Boolean, which AlertDialogShower alone defines.
     */
    suspend operator fun invoke(): Boolean = alertDialog.show(buildEndTripAlert())

    private fun buildEndTripAlert() = AlertDialogParams(
        title = null,
        message = strings.confirmEndTrip,
        showNegativeButton = true
    )
}
