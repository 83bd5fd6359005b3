/*
 * Serializable pair of retry and default-error texts, usable as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.base.failure

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class FailureStrings(val retryText: String, val defaultError: String) :
    FormattedStrings
