package branding4

import app.branding.BrandingState
import app.branding.ReviewOutcome

data class BrandingFailedState(
    val talbeRa: BrandingState.Branded
) {
    /**
     * Fixed to one Accepted outcome; it is not derived from talbeRa.
     */
    val benefits: List<ReviewOutcome> = listOf(
        ReviewOutcome.Accepted
    )
}
