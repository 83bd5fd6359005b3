/*
 * Maps Razorpay params and state to a view model. It rejects null for either argument, then
 * returns a new empty RazorpayVM that ignores both inputs.
 */
package in.porter.driverapp.shared.root.razorpay.view;

import in.porter.driverapp.shared.root.razorpay.state.RazorpayState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import razorpay.RazorpayParams;

public final class RazorpayVMMapper extends BaseVMMapper<RazorpayParams, RazorpayState, RazorpayVM> {
    @NotNull
    @Override
    public RazorpayVM map(@NotNull RazorpayParams params, @NotNull RazorpayState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new RazorpayVM();
    }
}
