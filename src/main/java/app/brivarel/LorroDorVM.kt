package app.brivarel

import app.prime.model.PrimeBenefitsVM
import app.prime.model.PrimeStatus

/**
 * Built by LorroDorMapper.map; primeVideoTxt is filled from the details' videoTxt field.
 */
data class LorroDorVM(
    val primeStatus: PrimeStatus,
    val primeLabel: String,
    val primeStatusTxt: String,
    val primeInfoTxt: String,
    val primeVideoTxt: String,
    val primeBenefitsVM: PrimeBenefitsVM,
    val lorroDorPerformanceVM: LorroDorPerformanceVM
)
