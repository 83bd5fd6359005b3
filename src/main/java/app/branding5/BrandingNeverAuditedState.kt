/*
 * Holds branded status, with benefits fixed to a single Accepted outcome.
 */
package app.branding5

import app.branding.BrandingState
import app.branding.ReviewOutcome

data class BrandingNeverAuditedState(val talbeRa: BrandingState.Branded) {
    val benefits: List<ReviewOutcome> = listOf(ReviewOutcome.Accepted)
}
