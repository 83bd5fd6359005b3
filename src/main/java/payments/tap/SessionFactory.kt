/*
 * Builds a GoSell SDKSession from an ElteNoRequest. It registers the delegate, fills in customer,
 * amount, webhook, description, merchant id and reference metadata, and fixes the remaining
 * options: AED currency, purchase mode, 3-D Secure and card saving allowed, and empty item, tax
 * and shipping lists. The caller starts the returned session.
 */
package payments.tap

import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.Receipt
import company.tap.gosellapi.open.models.TapCurrency
import `in`.porter.kmputils.payments.entities.ElteNoRequest
import java.math.BigDecimal
import `in`.porter.kmputils.payments.data.models.Customer as RequestCustomer

class SessionFactory {

    operator fun invoke(elteNoRequest: ElteNoRequest, tapSessionDelegate: TapSessionDelegate): SDKSession {
        val sdkSession = SDKSession()
        sdkSession.addSessionDelegate(tapSessionDelegate)
        sdkSession.instantiatePaymentDataSource()
        sdkSession.setTransactionCurrency(TapCurrency(TAP_TRANSACTION_CURRENCY))
        sdkSession.setCustomer(elteNoRequest.customer.toCustomer())
        // The amount passes from Int minor units through Double into BigDecimal.
        sdkSession.setAmount(BigDecimal.valueOf(elteNoRequest.amount.value.toAmount()))
        sdkSession.setPaymentItems(ArrayList())
        sdkSession.setPaymentType("")
        sdkSession.setTaxes(ArrayList())
        sdkSession.setShipping(ArrayList())
        sdkSession.setPostURL(elteNoRequest.payload.webhookUrl)
        sdkSession.setPaymentDescription(elteNoRequest.payload.paymentDescription)
        sdkSession.setPaymentMetadata(HashMap())
        sdkSession.setPaymentReference(null)
        sdkSession.setPaymentStatementDescriptor("")
        sdkSession.isUserAllowedToSaveCard(true)
        sdkSession.isRequires3DSecure(true)
        sdkSession.setReceiptSettings(Receipt(false, false))
        sdkSession.setAuthorizeAction(null)
        sdkSession.setDestination(null)
        sdkSession.setMerchantID(elteNoRequest.accountId)
        sdkSession.setTransactionMode(TransactionMode.PURCHASE)
        // This second metadata call passes the two reference ids. The empty map set earlier does
        // not carry them.
        sdkSession.setPaymentMetadata(elteNoRequest.buildMetadata())
        return sdkSession
    }


    // Amount arrives in minor units (hundredths)
    private fun Int.toAmount(): Double {
        // For example, 12345 becomes 123.45, and 5 becomes 0.05.
        return this.toDouble().div(100)
    }

    private fun RequestCustomer.toCustomer(): Customer {
        // The request's single name field fills only the first name.
        return Customer.CustomerBuilder(this.id).email(this.email).firstName(this.name).build()
    }

    private fun ElteNoRequest.buildMetadata(): HashMap<String, String> {
        return hashMapOf(MERCHANT_REF_ID to merchantRefid, VENDOR_REF_ID to payload.vendorRefId)
    }

    companion object {
        /**
         * Every session built here uses this one currency, whatever the request holds.
         */
        private const val TAP_TRANSACTION_CURRENCY = "AED"
        private const val MERCHANT_REF_ID = "merchant_ref_id"
        private const val VENDOR_REF_ID = "vendor_ref_id"
    }
}
