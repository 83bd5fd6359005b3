/*
 * Groups a month count with its list of transactions, without validation.
 */
package app.ledger

data class Ledger(val months: Int, val txns: List<Transaction>)
