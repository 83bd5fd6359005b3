/*
 * Bridges wallet balance UI callbacks to flows. onRechargeClick and onWithdrawClick each push Unit
 * into their own capacity-1 broadcast channel, and rechargeClicks and withdrawClicks expose those
 * channels as flows, so one listener side can feed any number of collectors. The channels are
 * public fields shared by both roles.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view;

import kotlin.Unit;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import wallet.balance.WalletClickFlows;
import walletbalance.WalletUiEventListener;

public final class WalletBalanceUiDelegate implements WalletUiEventListener, WalletClickFlows {

    @NotNull
    public final BroadcastChannel<Unit> rechargeChannel = BroadcastChannelKt
            .BroadcastChannel(1);

    @NotNull
    public final BroadcastChannel<Unit> withdrawChannel = BroadcastChannelKt
            .BroadcastChannel(1);

    @Override
    public void onRechargeClick() {
        // offer never suspends, and its result is not checked. If the buffer is full because a
        // subscriber has not yet taken the previous click, this click is lost.
        rechargeChannel.offer(Unit.INSTANCE);
    }

    @Override
    public void onWithdrawClick() {
        withdrawChannel.offer(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public Flow<Unit> rechargeClicks() {
        // asFlow opens a new subscription on each collection, so a collector only sees clicks
        // offered after it starts collecting.
        return FlowKt.asFlow(rechargeChannel);
    }

    @NotNull
    @Override
    public Flow<Unit> withdrawClicks() {
        return FlowKt.asFlow(withdrawChannel);
    }
}
