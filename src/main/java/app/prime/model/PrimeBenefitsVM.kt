/*
 * Groups a prime status, header texts and an ordered list of benefit entries.
 */
package app.prime.model

data class PrimeBenefitsVM(
    val primeStatus: PrimeStatus,
    val header: String,
    val primeBenefitTxt: String,
    val benefitsVM: List<BenefitVM>
)
