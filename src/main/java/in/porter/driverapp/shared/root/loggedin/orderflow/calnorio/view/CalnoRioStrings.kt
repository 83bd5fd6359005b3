/*
 * Holds the five localized texts of the OTP prompt: its title, the empty and wrong OTP messages,
 * and two button labels.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class CalnoRioStrings(
        val title: String,
        val emptyOtpErrorMsg: String,
        val wrongOtpErrorMsg: String,
        val cancel: String,
        val submit: String
): FormattedStrings
