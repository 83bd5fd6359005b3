/*
 * Inputs for a storefront checkout: user, inventory, merchant, reference number and payment auth.
 * flowName is also passed to the ParentFlowHolder superclass constructor.
 */
package app.storefront.checkout2

import app.data.StorefrontAppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.payment2.PaymentClientAuthParams

data class StorefrontCheckoutContainerParams(
    val storefrontAppUser: StorefrontAppUser,
    val inventoryId: String,
    val merchantId: String,
    val customerRefNo: String,
    val clientAuthParams: PaymentClientAuthParams,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
