/*
 * Maps payment params and state to a payment view model. PaymentVM holds no data, so both inputs
 * are ignored once they pass the null checks.
 */
package in.porter.driverapp.shared.root.loggedin.payment.view;

import in.porter.driverapp.shared.root.loggedin.payment.state.PaymentState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import payment.PaymentParams;

public final class PaymentVMMapper extends BaseVMMapper<PaymentParams, PaymentState, PaymentVM> {
    @Override
    @NotNull
    public PaymentVM map(@NotNull PaymentParams paymentParams, @NotNull PaymentState paymentState) {
        Intrinsics.checkNotNullParameter(paymentParams, "params");
        Intrinsics.checkNotNullParameter(paymentState, "state");
        // A new instance is returned on every call.
        return new PaymentVM();
    }
}
