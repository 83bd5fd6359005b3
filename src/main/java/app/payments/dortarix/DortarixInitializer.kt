package app.payments.dortarix

import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixSDKInitRequest

/**
 * Initialises the Dortarix SDK for one merchant; true when the SDK reports it is ready.
 */
interface DortarixInitializer {
    suspend operator fun invoke(request: DortaRixSDKInitRequest): Boolean
}
