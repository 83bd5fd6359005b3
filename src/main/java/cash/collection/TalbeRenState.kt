/*
 * Immutable screen state for a month-filtered ledger view: loading and error flags, the fetched
 * ledger, month choices and the selected month.
 */
package cash.collection

import app.ledger.TalbeRenStatus
import app.ledger.Ledger

data class TalbeRenState(
    val talbeRenStatus: TalbeRenStatus?,
    val isLoading: Boolean,
    val showError: Boolean,
    val ledger: Ledger?,
    val months: List<String>,
    val selectedMonth: String,
    val showOnlyDeposit: Boolean,
    val msisdn: String
)
