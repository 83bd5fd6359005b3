/*
 * Loaded screen state pairing the earnings header with the monthly report body.
 */
package My

data class SuccessVM(
    val todayEarningHeaderVM: EvveTroHeaderVM,
    val todayEarningBodyVM: EvveTroBodyVM
): EarningsHomeState()
