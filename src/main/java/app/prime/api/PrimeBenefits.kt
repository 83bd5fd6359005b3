/*
 * Holds a header, summary text and the list of Benefit entries.
 */
package app.prime.api

data class PrimeBenefits(
    val header: String,
    val primeBenefitTxt: String,
    val benefits: List<Benefit>
)
