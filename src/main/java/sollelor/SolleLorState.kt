/*
 * Presenter state: the request config plus whether the user ticked acknowledgement.
 */
package sollelor

import app.branding.TalbeRaConfig

data class SolleLorState(
    val config: TalbeRaConfig,
    val isAcknowledged: Boolean
)
