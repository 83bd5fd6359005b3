/*
 * Maps payment container params and state to a summary view state. map ignores both inputs and
 * returns a new SummaryViewState, which has no properties, so every call yields an equivalent
 * result.
 */
package storefront.summary

import app.mvi.StringScreen
import app.payment.container.PaymentPlatformContainerState
import app.paymentcontainer.root.PaymentPlatformContainerParams

class SummaryStateMapper : StringScreen<
        PaymentPlatformContainerParams,
        PaymentPlatformContainerState,
        SummaryViewState
        >() {
    override fun map(
        params: PaymentPlatformContainerParams,
        state: PaymentPlatformContainerState
    ): SummaryViewState {
        return SummaryViewState()
    }
}
