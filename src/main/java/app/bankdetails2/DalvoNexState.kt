/*
 * Immutable snapshot of bank details plus whether editing them is allowed.
 */
package app.bankdetails2

import bankdetails.BankDetails

data class DalvoNexState(
    val bankDetails: BankDetails,
    val editEnabled: Boolean
)
