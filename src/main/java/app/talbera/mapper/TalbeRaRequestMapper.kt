/*
 * Converts a branding request API model into the domain TalbeRaRequest. It maps the config through
 * the injected config mapper, passes requestedAt through unchanged and translates the status and
 * payment mode enums to their same-named domain constants.
 */
package app.talbera.mapper

import app.branding.TalbeRaRequest
import app.branding4.BrandingStatus
import app.branding4.PaymentMode2
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingRequestStatus
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.PaymentMode
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.TalbeRaRequestAM

class TalbeRaRequestMapper(
    private val vbConfigAMMapper: TalbeRaConfigMapper
) {
    fun mapToDomain(vbRequestAm: TalbeRaRequestAM): TalbeRaRequest {
        return TalbeRaRequest(
            config = vbConfigAMMapper.mapToDomain(vbRequestAm.config),
            requestedAt = vbRequestAm.requestedAt,
            talbeRaRequestStatus = mapRequestStatus(vbRequestAm.requestStatus),
            paymentMode = mapPaymentMode(vbRequestAm.paymentMode)
        )
    }

    /**
     * A missing status stays null instead of being defaulted to Other; each of the four API
     * statuses maps to the domain constant of the same name.
     */
    private fun mapRequestStatus(brandingRequestStatus: BrandingRequestStatus?): BrandingStatus? {
        return when (brandingRequestStatus) {
            BrandingRequestStatus.PaymentMade -> BrandingStatus.PaymentMade
            BrandingRequestStatus.RequestGenerated -> BrandingStatus.RequestGenerated
            BrandingRequestStatus.BrandingCompleted -> BrandingStatus.BrandingCompleted
            BrandingRequestStatus.Other -> BrandingStatus.Other
            null -> null
        }
    }

    /**
     * Payment mode is non-null here, so every request must carry one of the two modes.
     */
    private fun mapPaymentMode(paymentMode: PaymentMode): PaymentMode2 {
        return when (paymentMode) {
            PaymentMode.Wallet -> PaymentMode2.Wallet
            PaymentMode.Storefront -> PaymentMode2.Storefront
        }
    }
}
