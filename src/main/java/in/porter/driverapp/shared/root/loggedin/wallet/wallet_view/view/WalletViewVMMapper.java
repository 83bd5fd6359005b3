/*
 * Builds the wallet screen's view model and reads neither params nor state beyond the null checks.
 * Each call wraps a newly created WalletViewComposite in a new WalletViewVm, so the output never
 * depends on the inputs.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewComposite;
import obtevo.initialstate.InitialState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import walletview.WalletViewParams;
import wallet.ui.WalletViewVm;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class WalletViewVMMapper extends BaseVMMapper<WalletViewParams, InitialState, WalletViewVm> {

    @NotNull
    @Override
    public WalletViewVm map(@NotNull WalletViewParams params, @NotNull InitialState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // Every section takes its default, null: the no-argument constructor Kotlin makes when all
        // parameters have defaults.
        return new WalletViewVm(new WalletViewComposite());
    }
}
