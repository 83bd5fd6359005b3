/*
 * Produces the view model for its screen and reads neither input beyond the null checks. Every
 * call returns a new, empty TelviRelVM, so the model never varies with params or state.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.view;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.state.TelviRelState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import app.rallenia.TelviRelParams;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TelviRelVMMapper extends BaseVMMapper<TelviRelParams, TelviRelState, TelviRelVM> {
    @Override
    @NotNull
    public TelviRelVM map(@NotNull TelviRelParams params, @NotNull TelviRelState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // A fresh instance is returned each call, so repeated calls never yield the same object.
        return new TelviRelVM();
    }
}
