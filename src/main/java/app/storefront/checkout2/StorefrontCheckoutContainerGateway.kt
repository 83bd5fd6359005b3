/*
 * Extends LoadStateSink with a suspending call that attaches a storefront from its dependency.
 */
package app.storefront.checkout2

import encounter.LoadStateSink
import storefront.checkout2.StorefrontCheckoutDependency

interface StorefrontCheckoutContainerGateway : LoadStateSink {
    suspend fun attachStorefront(dependency: StorefrontCheckoutDependency)
}
