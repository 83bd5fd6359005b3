/*
 * Holds three serializable display strings (instruction, issue description, verify-again label),
 * typed as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class DocumentErrorStrings(
    val instruction: String,
    val issueDescription: String,
    val verifyAgain: String,
) : FormattedStrings
