package orderflow

import app.delivery.callbacks.BooleanTeldeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNote

/**
 * The name under which the order flow and the accept-order screens ask whether an order is a
 * proof-of-delivery order; the answer is [IsElviRexOrder]'s.
 */
class ElviRexOrder(isElviRexFeatureEnabled: BooleanTeldeNia) {

    private val isElviRexOrder = IsElviRexOrder(isElviRexFeatureEnabled)

    suspend operator fun invoke(deliveryNote: DeliveryNote?): Boolean = isElviRexOrder(deliveryNote)
}
