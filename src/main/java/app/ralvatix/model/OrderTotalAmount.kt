/*
 * Holds an order's total amount and the amount payable, both as doubles.
 */
package app.ralvatix.model

data class OrderTotalAmount(
    val amount: Double,
    val amountPayable: Double
)
