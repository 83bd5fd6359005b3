/*
 * Builds the order-accepted view model from params and state. The pickup address passes through
 * unchanged. The dry-run line joins the pickup distance with a localized suffix. The Failed
 * order-details state is the only one that switches the status text and shows the retry button.
 */
package orderaccepted2

import app.mvi.StringScreen
import app.orderaccepted.OrderAcceptedState
import order.accepted.OrderAcceptedParams
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.view.OrderAcceptedStrings

class OrderAcceptedStringsProvider(
    private val strings: OrderAcceptedStrings
) : StringScreen<OrderAcceptedParams, OrderAcceptedState, OrderAcceptedVM>() {

    override fun map(params: OrderAcceptedParams, state: OrderAcceptedState): OrderAcceptedVM {
        return OrderAcceptedVM(
            orderStatus = loadingOrConfirmText(state),
            pickupAddress = params.pickupAddress,
            dryRunText = params.pickupDistance.plus(" ").plus(strings.dryRunText),
            retryButtonText = strings.retryButtonText,
            showRetryButton = isLoadingState(state)
        )
    }

    /**
     * Failed picks loadingMapText, and every other state shows confirmText.
     */
    private fun loadingOrConfirmText(state: OrderAcceptedState) =
        if (state.orderDetailsState == OrderAcceptedState.OrderDetailsState.Failed)
            strings.loadingMapText
        else
            strings.confirmText

    private fun isLoadingState(state: OrderAcceptedState) =
        state.orderDetailsState == OrderAcceptedState.OrderDetailsState.Failed
}
