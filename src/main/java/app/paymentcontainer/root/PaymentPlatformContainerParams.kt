/*
 * Holds the container inputs. The private flowName still counts in data class equality and is
 * passed to ParentFlowHolder; isPaymentFlowV2 defaults to false.
 */
package app.paymentcontainer.root

import app.data.StorefrontAppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class PaymentPlatformContainerParams(
    val storefrontAppUser: StorefrontAppUser,
    val paymentId: String,
    private val flowName: FlowName,
    val isPaymentFlowV2: Boolean = false
) : ParentFlowHolder(flowName)
