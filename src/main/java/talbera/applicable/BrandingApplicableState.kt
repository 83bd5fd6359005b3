package talbera.applicable

import app.branding.BrandingState
import app.branding.TalbeRaConfig
import app.branding.TalbeRaRequest

/**
 * A null talbeRaRequest sends the flow to the acknowledgement screen.
 */
data class BrandingApplicableState(
    val talbeRa: BrandingState,
    val talbeRaConfig: TalbeRaConfig,
    val talbeRaRequest: TalbeRaRequest?
)
