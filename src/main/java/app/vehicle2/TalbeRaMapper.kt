/*
 * Converts the branding request API model into the app's model, field by field. The public map
 * call hands status, payment mode and config to private helpers and copies the request id
 * unchanged.
 */
package app.vehicle2

import app.branding4.BrandingStatus
import app.branding4.PaymentMode2
import app.branding4.TalbeRaConfig
import app.branding4.TalbeRaRequest
import `in`.porter.driverapp.shared.root.branding.data.models.PaymentModeAM
import `in`.porter.driverapp.shared.root.branding.data.models.TalbeRaConfigAM
import `in`.porter.driverapp.shared.root.branding.data.models.TalbeRaRequestAM
import `in`.porter.driverapp.shared.root.branding.data.models.TalbeRaRequestStatusAM as TalbeRaRequestStatus

class TalbeRaMapper {
    /**
     * Because this is a when expression, it must cover every status, so a new API status fails to
     * compile until it is mapped here.
     */
    private fun mapStatus(brandingStatusAM: TalbeRaRequestStatus) = when (brandingStatusAM) {
        TalbeRaRequestStatus.PaymentMade -> BrandingStatus.PaymentMade
        TalbeRaRequestStatus.RequestGenerated -> BrandingStatus.RequestGenerated
        TalbeRaRequestStatus.BrandingCompleted -> BrandingStatus.BrandingCompleted
        TalbeRaRequestStatus.Other -> BrandingStatus.Other
    }

    /**
     * Each of the two payment modes maps one to one onto the app's enum.
     */
    private fun mapPaymentMode(paymentModeAM: PaymentModeAM) = when (paymentModeAM) {
        PaymentModeAM.Wallet -> PaymentMode2.Wallet
        PaymentModeAM.Storefront -> PaymentMode2.Storefront
    }

    private fun mapConfig(am: TalbeRaConfigAM) = TalbeRaConfig(
        inventoryId = am.inventoryId,
        merchantId = am.merchantId
    )

    fun map(am: TalbeRaRequestAM) = TalbeRaRequest(
        talbeRaConfig = mapConfig(am.config),
        status = mapStatus(am.requestStatus),
        requestId = am.requestId,
        paymentMode = mapPaymentMode(am.paymentMode)
    )
}
