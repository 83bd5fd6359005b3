package in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewComposite;
import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.state.WalletViewState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import walletviewparams.WalletViewParams;
import walletview.WalletViewVM;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the wallet view model without reading params or state.
 */
public final class WalletViewVMMapper extends BaseVMMapper<WalletViewParams, WalletViewState, WalletViewVM> {

    @NotNull
    @Override
    public WalletViewVM map(@NotNull WalletViewParams params, @NotNull WalletViewState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // The mask 15 asks for the defaults of all four leading arguments, so each null here is a
        // placeholder.
        return new WalletViewVM(new WalletViewComposite(null, null, null, null, 15, null));
    }
}
