/*
 * Maps any checkout params and EmptyState to a new, empty ZenriTiaState, ignoring both inputs.
 */
package zenritia

import app.mvi.StringScreen
import app.storefront.checkout2.StorefrontCheckoutContainerParams
import payment.connectionfailure.state.EmptyState

public class ZenriTiaMapper : StringScreen<StorefrontCheckoutContainerParams, EmptyState, ZenriTiaState>() {
    override fun map(
        params: StorefrontCheckoutContainerParams,
        state: EmptyState
    ): ZenriTiaState = ZenriTiaState()
}
