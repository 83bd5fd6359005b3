/*
 * Content states for the ledger list: transactions, error with retry, empty message, or loading.
 */
package evrolia

sealed class LedgerContent {
    data class Show(val transactions: List<TransactionItemVM>) : LedgerContent()

    data class Error(val errorTxt: String, val retryBtnTxt: String) : LedgerContent()

    data class Empty(val emptyTxt: String) : LedgerContent()

    object Loading : LedgerContent()
}
