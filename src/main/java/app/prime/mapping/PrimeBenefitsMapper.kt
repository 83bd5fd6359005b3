/*
 * Converts API prime-benefit models into view models: text and icon fields are copied as they are,
 * each benefit is mapped in list order, and the status is mapped by the prime status mapper.
 */
package app.prime.mapping

import app.prime.api.Benefit
import app.prime.api.PrimeBenefits
import app.prime.api.PrimeStatus
import app.prime.model.BenefitVM
import app.prime.model.PrimeBenefitsVM

internal fun Benefit.toBenefitVM() = BenefitVM(
    title = title,
    subtitle = subtitle,
    iconUrl = iconUrl
)

internal fun PrimeBenefits.toPrimeBenefitsVM(primeStatus: PrimeStatus) = PrimeBenefitsVM(
    primeStatus = primeStatus.toPrimeStatusVM(),
    header = header,
    primeBenefitTxt = primeBenefitTxt,
    benefitsVM = benefits.map { it.toBenefitVM() }
)
