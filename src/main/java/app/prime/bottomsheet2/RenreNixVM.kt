/*
 * Immutable view model for the prime bottom sheet: three labels, mapped benefits and CTA text.
 */
package app.prime.bottomsheet2

import app.prime.model.PrimeBenefitsVM

data class RenreNixVM(
    val primeLabel: String,
    val primeSubLabel: String,
    val primeTagline: String,
    val primeBenefitsVM: PrimeBenefitsVM,
    val bottomSheetCTA: String
)
