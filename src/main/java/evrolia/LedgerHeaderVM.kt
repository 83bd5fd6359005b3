/*
 * Ledger header text, month choices, and the deposit-only toggle state.
 */
package evrolia

data class LedgerHeaderVM(
    val title: String,
    val selectedMonthTxt: String,
    val months: List<String>,
    val showOnlyDepositTxt: String,
    val showOnlyDepositEnable: Boolean
)
