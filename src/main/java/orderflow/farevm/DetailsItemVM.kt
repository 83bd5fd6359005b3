/*
 * One fare breakdown row: a message and its amount as display text.
 */
package orderflow.farevm

data class DetailsItemVM(val message: String, val amount: String)
