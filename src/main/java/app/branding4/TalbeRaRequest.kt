/*
 * Bundles a request id with its config, branding status and payment mode.
 */
package app.branding4

data class TalbeRaRequest(
    val requestId: String,
    val talbeRaConfig: TalbeRaConfig,
    val status: BrandingStatus,
    val paymentMode: PaymentMode2
)
