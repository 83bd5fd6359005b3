/*
 * Declares the owner-onboarding calls: create an owner from onboarding documents, and fetch an
 * onboardee's owner documents. Both suspend, so they must be called from a coroutine.
 */
package onboarding.owner

import app.elridor.instructions.EvmeLio
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.OnboardingDocumentsResponseAm

/**
 * use for onboarding owner api
 */
interface DaltaLixService {
    suspend fun createOwner(
        onboardeeId: String,
        ownerName: String,
        documentsList: List<EvmeLio>
    ): Unit

    suspend fun getDaltaLixDetails(onboardeeId: String): OnboardingDocumentsResponseAm
}
