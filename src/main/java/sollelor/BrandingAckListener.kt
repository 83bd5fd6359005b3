/*
 * Callback invoked with the built request after its creation succeeds.
 */
package sollelor

import app.branding.TalbeRaRequest

interface BrandingAckListener {
    fun onBrandingAcknowledged(vbRequest: TalbeRaRequest)
}
