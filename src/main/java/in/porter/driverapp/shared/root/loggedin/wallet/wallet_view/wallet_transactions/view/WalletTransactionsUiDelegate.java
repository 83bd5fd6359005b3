/*
 * Turns transaction list UI events into flows. Transaction taps and know-more taps carry an id
 * string, and pagination signals carry Unit. Each event kind has its own capacity-1 broadcast
 * channel, which transactionClicks, knowMoreClicks or paginationRequests exposes as a flow. Events
 * are sent without suspending, so they reach only collectors that are already subscribed and have
 * room in their buffer.
 */
package in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.view;

import kotlin.Unit;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import wallettransactions.TransactionClickStreams;
import wallettransactions.TransactionUiEventListener;

public final class WalletTransactionsUiDelegate implements TransactionUiEventListener,
        TransactionClickStreams {

    @NotNull
    public final BroadcastChannel<String> transactionChannel = BroadcastChannelKt
            .BroadcastChannel(1);

    @NotNull
    public final BroadcastChannel<Unit> paginationChannel = BroadcastChannelKt
            .BroadcastChannel(1);

    @NotNull
    public final BroadcastChannel<String> knowMoreChannel = BroadcastChannelKt
            .BroadcastChannel(1);

    @NotNull
    @Override
    public Flow<String> knowMoreClicks() {
        // Each collection of the returned flow opens its own subscription to the channel and
        // misses anything sent before it.
        return FlowKt.asFlow(knowMoreChannel);
    }

    @Override
    public void onKnowMoreClick(@NotNull String id) {
        // A null id from a Java caller throws here, before anything is sent to the channel.
        Intrinsics.checkNotNullParameter(id, "id");
        knowMoreChannel.trySend_JP2dKIU(id);
    }

    @Override
    public void onPaginationReached() {
        // The send result is ignored, so a pagination signal that arrives while an earlier one is
        // still buffered is dropped rather than queued.
        paginationChannel.trySend_JP2dKIU(Unit.INSTANCE);
    }

    @Override
    public void onTransactionClick(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        transactionChannel.trySend_JP2dKIU(id);
    }

    @NotNull
    @Override
    public Flow<Unit> paginationRequests() {
        return FlowKt.asFlow(paginationChannel);
    }

    @NotNull
    @Override
    public Flow<String> transactionClicks() {
        return FlowKt.asFlow(transactionChannel);
    }
}
