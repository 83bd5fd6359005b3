/*
 * Maps params and state to the recharge result view model, but uses neither beyond the null
 * checks. Every call constructs a new empty WalletRechargeResultVM, so changes to params or state
 * have no effect on what is rendered.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.view;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.state.WalletRechargeResultState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import rechargeresult.WalletRechargeResultParams;

public final class WalletRechargeResultVMMapper extends BaseVMMapper<WalletRechargeResultParams, WalletRechargeResultState, WalletRechargeResultVM> {
    @Override
    @NotNull
    public WalletRechargeResultVM map(@NotNull WalletRechargeResultParams params, @NotNull WalletRechargeResultState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // Each call allocates a new object, even though all instances hold the same content.
        return new WalletRechargeResultVM();
    }
}
