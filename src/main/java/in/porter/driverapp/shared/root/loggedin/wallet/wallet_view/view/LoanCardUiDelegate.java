package in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view;

import kotlin.Unit;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

import walletview.LoanCardDelegate;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import loancard.LoanCardClickListener;

/**
 * Turns loan card clicks into a Flow that observers of the wallet view can collect.
 */
public final class LoanCardUiDelegate implements LoanCardDelegate, LoanCardClickListener {

    @NotNull
    public final BroadcastChannel<Unit> loanCardChannel;

    public LoanCardUiDelegate() {
        // Capacity 1 buffers a single click; trySend does not suspend when the buffer is full.
        loanCardChannel = BroadcastChannelKt.BroadcastChannel(1);
    }

    @Override
    @NotNull
    public Flow<Unit> loanCardClicks() {
        return FlowKt.asFlow(loanCardChannel);
    }

    @Override
    public void onLoanCardClick() {
        // A click is not sent on once the channel is closed.
        loanCardChannel.trySend_JP2dKIU(Unit.INSTANCE);
    }
}
