/*
 * Immutable record of one entry: kind, title, timestamp, target, amount, balance.
 */
package app.ledger

data class Transaction(
    val type: TransactionType,
    val title: String,
    val ts: Long,
    val targetId: String,
    val amount: Float,
    val balance: Float,
)
