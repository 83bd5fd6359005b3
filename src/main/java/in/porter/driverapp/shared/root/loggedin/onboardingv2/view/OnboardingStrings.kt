package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The "onboarding" screen strings of the partner strings.
 */
@Serializable
data class OnboardingStrings(
    val owner: String,
    val vehicle: String,
    val driver: String,
    val name: String,
    val submit: String,
    val upload: String,
    val uploaded: String,
    val reUpload: String,
    val processing: String,
    val requiredField: String,
    val someErrorOccured: String
) : FormattedStrings
