/*
 * Two loan-card strings that kotlinx.serialization decodes; neither has a default, so both must be
 * present.
 */
package `in`.porter.driverapp.shared.root.loan.loan_card

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class LoanCardStrings(
    val availLoanInfo: String,
    val ticketCreatedInfo: String
):FormattedStrings
