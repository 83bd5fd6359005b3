/*
 * The bank details to show, kept together with a private flow name.
 */
package bankdetails4

import app.flow.FlowName
import bankdetails.BankDetails

data class BankDetailsParams(
    val bankDetails: BankDetails,
    private val flowName: FlowName
)
