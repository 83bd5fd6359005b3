/*
 * Builds the LorroDorVM screen model from a LorroDorState as a StringScreen mapper; map takes
 * LorroDorParams but never reads them. map reads the state's drabeLor details once. It hands prime
 * status and benefits to extension mappers. It builds the performance section through
 * toPerformanceVM, which maps every target with toTargetVM. Both helpers convert Rating values to
 * PerformanceStatus.
 */
package app.brivarel

import app.mvi.StringScreen
import app.prime.api.PrimePerformance
import app.prime.api.Rating
import app.prime.api.Target
import app.prime.mapping.toPrimeBenefitsVM
import app.prime.mapping.toPrimeStatusVM
import app.dorneria.LorroDorState
import app.lorrodor.input.LorroDorParams

class LorroDorMapper : StringScreen<LorroDorParams, LorroDorState, LorroDorVM>() {

    /**
     * A null value falls back to zero, so null with unit "%" gives "0%" and 12 gives "12%".
     */
    private fun formatCurrentValue(currentValue: Int?, unit: String): String {
        return "${currentValue ?: 0}$unit"
    }

    /**
     * The when has no else branch, so any new Rating value needs its own case here before this
     * compiles.
     */
    private fun toPerformanceStatus(status: Rating): PerformanceStatus {
        return when (status) {
            Rating.GOOD -> PerformanceStatus.GOOD
            Rating.MODERATE -> PerformanceStatus.MODERATE
            Rating.BAD -> PerformanceStatus.BAD
        }
    }

    /**
     * thresholdInfo joins text, value and unit with no separator, e.g. "Max " + 5 + "%" gives "Max
     * 5%". currentValue stays nullable while its text defaults to zero.
     */
    private fun toTargetVM(target: Target.PrimeTarget): PrimeTargetVM =
        PrimeTargetVM(
            title = target.title,
            subtitle = target.subtitle,
            targetStatus = toPerformanceStatus(target.targetStatus),
            thresholdInfo = target.thresholdText + target.thresholdValue + target.unit,
            thresholdValue = target.thresholdValue,
            minValue = target.minValue,
            maxValue = target.maxValue,
            currentValue = target.currentValue,
            currentValueInfo = formatCurrentValue(target.currentValue, target.unit),
            message = target.message
        )

    private fun toPerformanceVM(
        performance: PrimePerformance
    ): LorroDorPerformanceVM =
        LorroDorPerformanceVM(
            header = performance.header,
            performanceStatus = toPerformanceStatus(performance.status),
            message = performance.message,
            targetsVM = performance.targets.map { toTargetVM(it) },
            performanceVideoText = performance.performanceVideoText
        )

    /**
     * The same primeStatus feeds both the status field and the benefits mapping, so the two always
     * agree.
     */
    override fun map(params: LorroDorParams, state: LorroDorState): LorroDorVM {

        val drabeLor = state.drabeLor
        val primeStatus = drabeLor.primeStatus

        return LorroDorVM(
            primeStatus = primeStatus.toPrimeStatusVM(),
            primeLabel = drabeLor.primeLabel,
            primeStatusTxt = drabeLor.primeStatusTxt,
            primeInfoTxt = drabeLor.primeInfoTxt,
            primeVideoTxt = drabeLor.videoTxt,
            primeBenefitsVM = drabeLor.primeBenefits.toPrimeBenefitsVM(primeStatus),
            lorroDorPerformanceVM = toPerformanceVM(drabeLor.performance.primePerformance)
        )
    }
}
