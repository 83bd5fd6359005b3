package acceptorder4

import app.orderdetails3.OrderDetailsVM

/**
 * ViewModel for the Parallel Accept Order
 */
data class LorriVioVM(
	val orderDetailsVM: OrderDetailsVM,
	val progressVM: ProgressVM,
) {
	/**
	 * Both values are in milliseconds: max is the full timeout and current is the remaining time.
	 */
	data class ProgressVM(
		val maxProgress: Int,
		val currentProgress: Int,
	)
}
