/*
 * Serializable onboarding stages whose lowercase constant names serve directly as the serialized
 * values.
 */
package `in`.porter.driverapp.shared.entities

import kotlinx.serialization.Serializable

@Serializable
enum class OnboardingStatus {
    new_lead,
    form_submitted,
    documents_verified,
    trainee,
    ready,
    acquired,
    completed,
}
