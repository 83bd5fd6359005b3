/*
 * Bundles the listener, params and repository a checkout flow needs. flowName goes only to
 * ParentFlowHolder and stays private.
 */
package storefront.checkout2

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import repo.StorefrontRepository

public data class StorefrontCheckoutDependency(
    val listener: StorefrontCheckoutListener,
    val params: StorefrontCheckoutParams,
    val repo: StorefrontRepository,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
