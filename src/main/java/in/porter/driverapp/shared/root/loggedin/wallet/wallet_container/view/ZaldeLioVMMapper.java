/*
 * Maps params and state to the container's view model, ignoring both after the null checks. It
 * always returns the shared ZaldeLioVM.INSTANCE, so every call yields the very same object,
 * whatever the input.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.wallet_container.view;

import app.zaldelio.ZaldeLioParams;

import walletcontainerui.ZaldeLioVM;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_container.state.ZaldeLioState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ZaldeLioVMMapper extends BaseVMMapper<ZaldeLioParams, ZaldeLioState, ZaldeLioVM> {
    @Override
    @NotNull
    public ZaldeLioVM map(@NotNull ZaldeLioParams params, @NotNull ZaldeLioState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return ZaldeLioVM.INSTANCE;
    }
}
