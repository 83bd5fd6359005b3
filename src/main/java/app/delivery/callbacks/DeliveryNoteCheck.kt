/*
 * A suspending check that turns a delivery note, which may be null, into a Boolean.
 */
package app.delivery.callbacks

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNote

interface DeliveryNoteCheck {
    suspend operator fun invoke(deliveryNote: DeliveryNote?): Boolean
}
