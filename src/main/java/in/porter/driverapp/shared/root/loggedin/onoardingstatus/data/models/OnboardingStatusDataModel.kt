/*
 * Onboarding stages; the lowercase constant names are themselves the JSON values, since no
 * @SerialName overrides them.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import kotlinx.serialization.Serializable

@Serializable
enum class OnboardingStatusDataModel {
    new_lead,
    form_submitted,
    documents_verified,
    trainee,
    ready,
    acquired,
    completed
}
