/*
 * Lists the three transaction kinds; their ordinals follow declaration order.
 */
package app.ledger

enum class TransactionType {
    CASH,
    DEPOSIT,
    SETTLE_VENDOR,
}
