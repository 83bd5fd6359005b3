package alvilin

import app.prime.api.Benefit
import app.prime.api.DrabeLor
import app.prime.api.Performance
import app.prime.api.PrimeBenefits
import app.prime.api.PrimePerformance
import app.prime.api.PrimeStatus
import app.prime.api.Rating
import app.prime.api.Target
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.BenefitAM
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.DrabeLorAM
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.PerformanceAM
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.PerformanceStatusAM
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.PrimeBenefitsAM
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.PrimePerformanceAM
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.PrimeStatusAM
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.TargetAM

/**
 * Maps the prime API models field by field to their domain models.
 */
object PrimeMapper {

    fun toDrabeLor(am: DrabeLorAM): DrabeLor = DrabeLor(
        primeStatus = am.primeStatus.toPrimeStatus(),
        primeLabel = am.primeLabel,
        primeSubLabel = am.primeSubLabel,
        primeStatusTxt = am.primeStatusTxt,
        primeInfoTxt = am.primeInfoTxt,
        primeTagline = am.primeTagline,
        promoVideoUrl = am.promoVideoUrl,
        videoUrl = am.videoUrl,
        videoTxt = am.videoTxt,
        showBottomSheet = am.showBottomSheet,
        bottomSheetCta = am.bottomSheetCta,
        primeBenefits = am.primeBenefits.toPrimeBenefits(),
        performance = am.performance.toPerformance(),
    )

    private fun PrimeStatusAM.toPrimeStatus(): PrimeStatus = when (this) {
        PrimeStatusAM.NON_PRIME -> PrimeStatus.NON_PRIME
        PrimeStatusAM.PRIME -> PrimeStatus.PRIME
    }

    private fun PerformanceStatusAM.toRating(): Rating = when (this) {
        PerformanceStatusAM.GOOD -> Rating.GOOD
        PerformanceStatusAM.MODERATE -> Rating.MODERATE
        PerformanceStatusAM.BAD -> Rating.BAD
    }

    private fun PrimeBenefitsAM.toPrimeBenefits(): PrimeBenefits = PrimeBenefits(
        header = header,
        primeBenefitTxt = primeBenefitTxt,
        benefits = benefits.map { it.toBenefit() },
    )

    private fun BenefitAM.toBenefit(): Benefit = Benefit(
        title = title,
        subtitle = subtitle,
        iconUrl = iconUrl,
    )

    private fun PerformanceAM.toPerformance(): Performance = Performance(
        header = header,
        tag = tag,
        primePerformance = primePerformance.toPrimePerformance(),
    )

    private fun PrimePerformanceAM.toPrimePerformance(): PrimePerformance = PrimePerformance(
        header = header,
        status = status.toRating(),
        message = message,
        performanceVideoUrl = performanceVideoUrl,
        performanceVideoText = performanceVideoText,
        targets = targets.map { it.toPrimeTarget() },
    )

    private fun TargetAM.PrimeTargetAM.toPrimeTarget(): Target.PrimeTarget = Target.PrimeTarget(
        title = title,
        subtitle = subtitle,
        targetStatus = targetStatus.toRating(),
        thresholdText = thresholdText,
        thresholdValue = thresholdValue,
        minValue = minValue,
        maxValue = maxValue,
        currentValue = currentValue,
        message = message,
        unit = unit,
        iconUrl = iconUrl,
        eventName = eventName,
    )
}
