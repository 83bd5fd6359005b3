/*
 * Analytics contract for the driver details screen; only submit tracking is a suspend call.
 */
package driver.details.analytics

import app.elridor.instructions.EvmeLio

interface DriverDetailsAnalytics {

  fun recordActive()

  fun recordBackTap()

  fun recordCustomerSupportTap()

  fun recordDocumentTap(evmeLio: EvmeLio)

  fun recordIsOwnerDriving(isOwnerDriving: Boolean)

  suspend fun recordSubmitTap(name: String, mobile: String, isOwner: Boolean, onboardeeId: String)
}
