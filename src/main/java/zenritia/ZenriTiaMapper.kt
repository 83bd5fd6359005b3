package zenritia

import app.mvi.StringScreen
import app.storefront.checkout2.StorefrontCheckoutContainerParams
import state.State2

/**
 * Ignores both params and state and always yields a fresh, empty route state.
 */
public class ZenriTiaMapper : StringScreen<StorefrontCheckoutContainerParams, State2, ZenriTiaState>() {
    override fun map(
        params: StorefrontCheckoutContainerParams,
        state: State2
    ): ZenriTiaState = ZenriTiaState()
}
