/*
 * Carries what the branding-requested screen needs: the branding config, the request, payment
 * mode, rebranding flag and source.
 */
package app.vehicle3

import app.branding.TalbeRaConfig
import app.branding.TalbeRaRequest
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.PaymentMode

data class BrandingRequestedParams(
    val config: TalbeRaConfig,
    val request: TalbeRaRequest,
    val brandingPaymentMode: PaymentMode,
    val isRebranding: Boolean,
    val source: String
)
