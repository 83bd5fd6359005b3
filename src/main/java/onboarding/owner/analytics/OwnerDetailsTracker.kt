/*
 * Lists the analytics calls made by the owner details screen; only screen activation suspends.
 */
package onboarding.owner.analytics

import app.elridor.instructions.EvmeLio

interface OwnerDetailsTracker {
    suspend fun recordActive()
    fun recordDocumentTap(evmeLio: EvmeLio)
    fun recordSubmitTap(
        onboardeeId: String
    )
    fun recordCustomerSupportTap()
}
