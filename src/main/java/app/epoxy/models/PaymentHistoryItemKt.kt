/*
 * Adds one payment-history row to an Epoxy controller and, when that row is the last one and
 * becomes visible, asks the listener for the next page.
 */
package app.epoxy.models

import com.airbnb.epoxy.EpoxyController
import com.zenrevan.android.driverapp.epoxy_views.PaymentHistoryUiEventListener
import driver.payment.model.PaymentItemVM

fun EpoxyController.renderPaymentHistoryItem(
    vm: PaymentItemVM,
    uiEventListener: PaymentHistoryUiEventListener,
    isLastItem: Boolean
) {
    // The item id is the Epoxy id used to diff rows across rebuilds; isLastItem is captured per
    // call, so only a row built as last can trigger pagination.
    PaymentHistoryEpoxyViewModel()
        .id(vm.id)
        .vm(vm)
        .uiEventListener(uiEventListener)
        .onVisibilityStateChanged { _: PaymentHistoryEpoxyViewModel, _: PaymentHistoryItem.PaymentHistoryHolder, visibilityState: Int ->
            requestPaginationIfLast(isLastItem, uiEventListener, visibilityState)
        }
        .addTo(this)
}

// Visibility state 0 means the item has become visible
private fun requestPaginationIfLast(
    isLastItem: Boolean,
    eventListener: PaymentHistoryUiEventListener,
    visibilityState: Int
) {
    if (isLastItem && visibilityState == 0) {
        eventListener.onPaginationRequested()
    }
}
