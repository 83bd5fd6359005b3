/*
 * Holds the title and reason strings that the transaction info view renders.
 */
package app.transaction3

data class TransactionInfoVM(
	val title: String,
	val reason: String
)
