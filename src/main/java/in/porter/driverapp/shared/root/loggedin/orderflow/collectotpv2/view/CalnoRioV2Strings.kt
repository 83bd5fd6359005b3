/*
 * Groups the texts used around OTP entry so they can be serialized and handed over as
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * All eight fields are required and have no defaults, so decoding fails unless every string is
 * present.
 */
@Serializable
data class CalnoRioV2Strings(
    val titleEndTrip: String ,
    val resendOtpBtnLabel: String,
    val secondsRemaining: String,
    val oneSecondRemaining: String,
    val wrongOtpErrorMsg: String,
    val verifyOtpLimitExceededMsg: String,
    val callCustomerSupport: String,
    val verify: String
) : FormattedStrings
