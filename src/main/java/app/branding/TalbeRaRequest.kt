/*
 * Links a branding config to its request time, payment mode and nullable status.
 */
package app.branding

import app.branding4.BrandingStatus
import app.branding4.PaymentMode2
import org.joda.time.DateTime

data class TalbeRaRequest(
    val config: TalbeRaConfig,
    val requestedAt: DateTime,
    val talbeRaRequestStatus: BrandingStatus?,
    val paymentMode: PaymentMode2
)
