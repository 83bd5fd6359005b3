/*
 * Pairs a transaction title with a reason, both non-null strings.
 */
package app.transaction2

data class TransactionInfo(
    val title: String,
    val reason: String
)
