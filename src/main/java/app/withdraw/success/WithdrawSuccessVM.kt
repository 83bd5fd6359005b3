/*
 * Three display strings shown on the withdrawal-success screen.
 */
package app.withdraw.success

data class WithdrawSuccessVM(
    val successfulMessage: String,
    val infoMessage: String,
    val okText: String
)
