/*
 * Performance section of LorroDorVM, holding one PrimeTargetVM per mapped target.
 */
package app.brivarel

data class LorroDorPerformanceVM(
    val header: String,
    val performanceStatus: PerformanceStatus,
    val message: String?,
    val targetsVM: List<PrimeTargetVM>,
    val performanceVideoText: String
)
