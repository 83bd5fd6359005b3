package app.vehicle3

import app.branding.TalbeRaConfig
import app.branding.TalbeRaRequest
import app.branding4.PaymentMode

data class BrandingRequestedParams(
    val config: TalbeRaConfig,
    val request: TalbeRaRequest,
    val brandingPaymentMode: PaymentMode,
    val isRebranding: Boolean,
    val source: String
)
