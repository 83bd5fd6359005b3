/*
 * Serializable response carrying the documents list of EvmeLioAm entries; the key has no default,
 * so it must be present.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingDocumentsResponseAm(
    val documents: List<EvmeLioAm>,
)
