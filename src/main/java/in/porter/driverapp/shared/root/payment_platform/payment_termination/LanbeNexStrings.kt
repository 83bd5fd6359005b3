/*
 * Groups fifteen text values into one serializable data class that implements FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_termination

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless every field is present, since none has a default; tryAgain and gotIt are
 * still serialized but cannot be read outside this class.
 */
@Serializable
data class LanbeNexStrings(
    val paymentSuccess: String,
    val paymentPending: String,
    val pendingPaymentMsg: String,
    val successMessage: String,
    val payment: String,
    val paymentFailure: String,
    private val tryAgain: String,
    val refundMessage: String,
    private val gotIt: String,
    val okay: String,
    val amount: String,
    val goBack: String,
    val date: String,
    val transactionId: String,
    val paymentDetailsFetchError: String,
): FormattedStrings
