/*
 * Builds the screen's view model from the params, taking every text through the resource provider.
 */
package app.vehicle3

import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.PaymentMode
import app.data.Html2
import com.zenrevan.android.driverapp.R
import `in`.porter.kmputils.commons.Money

class BrandingRequestedVMMapper(private val resourceProvider: ResourceProvider) {
    fun mapToVM(params: BrandingRequestedParams): BrandingRequestedVM {
        // Both payment modes are covered: Wallet gets a fixed string, and Storefront gets a
        // formatted one with the request config's fee shown as currency.
        val paymentMessage = Html2(
            when (params.brandingPaymentMode) {
                PaymentMode.Wallet -> resourceProvider.getString(R.string.payment_will_be_deducted_from_wallet)
                PaymentMode.Storefront -> resourceProvider.getFormattedString(
                    R.string.your_branding_slot_will_be_confirmed_after_successful_payment_to,
                    Money(params.request.config.fee).toCurrencyString()
                )
            }
        )

        // Fee 50 with no rebranding shows the header, while fee 0 or a rebranding hides it; this
        // fee is read from params.config, not the request.
        val headerVisibility = params.config.fee > 0 && params.isRebranding.not()
        val message = resourceProvider.getString(R.string.order_confirmed)
        val description = resourceProvider.getString(R.string.you_will_be_notified)

        return BrandingRequestedVM(
            paymentMessage, headerVisibility, message, description
        )
    }
}
