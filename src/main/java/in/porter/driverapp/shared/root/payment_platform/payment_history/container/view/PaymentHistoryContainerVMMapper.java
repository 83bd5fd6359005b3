/*
 * Maps payment history container params and state to a view model by ignoring both and returning a
 * new empty instance on each call. Because neither input is read, nothing in params or state
 * affects the view model until map reads it.
 */
package in.porter.driverapp.shared.root.payment_platform.payment_history.container.view;

import in.porter.driverapp.shared.root.payment_platform.payment_history.container.state.PaymentHistoryContainerState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import app.payment.history.PaymentHistoryContainerParams;

public final class PaymentHistoryContainerVMMapper extends BaseVMMapper<PaymentHistoryContainerParams,
        PaymentHistoryContainerState, PaymentHistoryContainerVM> {
    @NotNull
    @Override
    public PaymentHistoryContainerVM map(@NotNull PaymentHistoryContainerParams params,
                                         @NotNull PaymentHistoryContainerState state) {
        return new PaymentHistoryContainerVM();
    }
}
