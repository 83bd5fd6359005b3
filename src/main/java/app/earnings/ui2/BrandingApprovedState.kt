/*
 * Holds the branded talbeRa and the successful audit for the approved screen. benefits is always a
 * single Accepted outcome.
 */
package app.earnings.ui2

import app.branding.ReviewOutcome
import app.branding.BrandingState as TalbeRaState
import app.branding.VerificationResult

internal data class BrandingApprovedState(
  private val talbeRa: TalbeRaState.Branded,
  val audit: VerificationResult.Success
) {
  val benefits: List<ReviewOutcome> = listOf(
    ReviewOutcome.Accepted
  )

}
