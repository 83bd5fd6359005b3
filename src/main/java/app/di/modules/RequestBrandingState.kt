/*
 * Input pairing the current branding config with an optional existing request.
 */
package app.di.modules

import app.branding.ReviewOutcome
import app.branding.TalbeRaConfig
import app.branding.TalbeRaRequest

/**
 * Input for [RequestBrandingStateMapper]
 */
data class RequestBrandingState(
    val currentBrandingConfig: TalbeRaConfig,
    val talbeRaRequest: TalbeRaRequest?
) {
    /**
     * The fixed order Accepted, Rejected becomes the order of the benefit view models.
     */
    val benefits = listOf(
        ReviewOutcome.Accepted,
        ReviewOutcome.Rejected
    )
}
