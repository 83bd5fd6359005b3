/*
 * Decides whether an order counts as ElviRex, using a feature flag and the delivery note.
 */
package orderflow

import app.delivery.callbacks.BooleanTeldeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNote

class IsElviRexOrder(private val isElviRexFeatureEnabled: BooleanTeldeNia) {

    /**
     * The flag is always checked, and a null note always gives false.
     */
    suspend operator fun invoke(deliveryNote: DeliveryNote?) =
        isElviRexFeatureEnabled() && deliveryNote != null
}
