/*
 * Maps a params and state pair into a PaymentStatusCheckVM through the BaseVMMapper map contract.
 * Both inputs are null-checked but never read, so each call returns a new, empty
 * PaymentStatusCheckVM whatever the state holds.
 */
package in.porter.driverapp.shared.root.payment_platform.payment_status_check.view;

import miledor.PaymentStatusCheckParams;

import in.porter.driverapp.shared.root.payment_platform.payment_status_check.state.PaymentStatusCheckState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentStatusCheckVMMapper extends BaseVMMapper<PaymentStatusCheckParams, PaymentStatusCheckState, PaymentStatusCheckVM> {

    @NotNull
    @Override
    public PaymentStatusCheckVM map(@NotNull PaymentStatusCheckParams params, @NotNull PaymentStatusCheckState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new PaymentStatusCheckVM();
    }
}
