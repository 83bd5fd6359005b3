/*
 * Turns loan card taps into a stream. onLoanCardClick pushes Unit into a broadcast channel that
 * buffers one element, and loanCardClicks exposes that channel as a Flow.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.view;

import kotlin.Unit;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

import loan.card.presenter.LoanCardEvents;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import wallet.ui.LoanCardCallbacks;

public final class LoanCardUiDelegate implements LoanCardEvents, LoanCardCallbacks {

    @NotNull
    public final BroadcastChannel<Unit> loanCardChannel;

    public LoanCardUiDelegate() {
        loanCardChannel = BroadcastChannelKt.BroadcastChannel(1);
    }

    @Override
    @NotNull
    public Flow<Unit> loanCardClicks() {
        // On a BroadcastChannel, asFlow opens a separate subscription for each collector. A
        // collector therefore sees only clicks sent after it starts.
        return FlowKt.asFlow(loanCardChannel);
    }

    @Override
    public void onLoanCardClick() {
        // offer does not suspend; a click that finds the buffer full is dropped.
        loanCardChannel.offer(Unit.INSTANCE);
    }
}
