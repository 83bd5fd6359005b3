/*
 * Presenter inputs: branding state, request config and the logged entry-point source.
 */
package sollelor

import app.branding.BrandingState
import app.branding.TalbeRaConfig

data class SolleLorParams(
    val talbeRa: BrandingState,
    val config: TalbeRaConfig,
    val source: String
)
