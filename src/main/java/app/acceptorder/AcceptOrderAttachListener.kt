/*
 * Suspending hook that attaches an OrderAcceptedListener for the given OrderAcceptedParams.
 */
package app.acceptorder

import order.accepted.OrderAcceptedListener
import order.accepted.OrderAcceptedParams

interface AcceptOrderAttachListener {
    suspend fun attachOrderAccepted(params: OrderAcceptedParams, listener: OrderAcceptedListener)
}
