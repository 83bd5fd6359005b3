/*
 * Holds the strings for requesting a loan in one kotlinx.serialization data class implementing
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loan.request_loan

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * All ten properties are non-null Strings without defaults, so decoding fails if any key is
 * missing.
 */
@Serializable
data class RequestLoanStrings(
    val availLoanHeader: String,
    val availLoanInfo: String,
    val personalLoan: String,
    val requestCallback: String,
    val loadingText: String,
    val receivedRequestHeader: String,
    val receivedRequestBody: String,
    val okay: String,
    val ticketAlreadyPresent: String,
    val ineligibleForLoan: String

):FormattedStrings
