/*
 * Carries the user, checkout info, customer reference, merchant id and payment client auth
 * parameters for one checkout. flowName is passed to ParentFlowHolder and kept private.
 */
package storefront.checkout2

import app.data.StorefrontAppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.payment2.PaymentClientAuthParams
import app.storefront.StorefrontCheckoutInfo

public data class StorefrontCheckoutParams(
    val storefrontAppUser: StorefrontAppUser,
    val storefrontCheckoutInfo: StorefrontCheckoutInfo,
    val customerRefNo: String,
    val merchantId: String,
    val clientAuthParams: PaymentClientAuthParams,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
