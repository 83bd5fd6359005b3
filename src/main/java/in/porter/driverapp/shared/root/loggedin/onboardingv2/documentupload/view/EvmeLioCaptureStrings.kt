/*
 * Carries two serializable text values, a title and an acknowledge text, as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * Neither field has a default, so kotlinx.serialization needs both present when decoding.
 */
@Serializable
data class EvmeLioCaptureStrings(
    val title: String,
    val acknowledge: String,
) : FormattedStrings
