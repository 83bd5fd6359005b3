/*
 * Turns the three popup button callbacks into three separate streams: each click sends Unit into
 * its own conflated broadcast channel, and the paired Flow field exposes that channel to
 * collectors. Because the channels are conflated, only the latest pending click is kept, so rapid
 * repeated taps can merge into one event, and a new collector receives the most recent click at
 * once.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.loan.request_loan;

import loanrequest.AcknowledgeListener;
import loanrequest.CancelListener;
import loanrequest.RequestCallbackListener;

import kotlin.Unit;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class RequestLoanPopupUiEventListenerImpl implements RequestCallbackListener, AcknowledgeListener, CancelListener {

    @NotNull
    public final ConflatedBroadcastChannel<Unit> requestCallbackEvents = new ConflatedBroadcastChannel<>();
    @NotNull
    public final Flow<Unit> requestCallbackFlow = FlowKt.asFlow(requestCallbackEvents);

    @NotNull
    public final ConflatedBroadcastChannel<Unit> cancelEvents = new ConflatedBroadcastChannel<>();
    @NotNull
    public final Flow<Unit> cancelFlow = FlowKt.asFlow(cancelEvents);

    @NotNull
    public final ConflatedBroadcastChannel<Unit> acknowledgeEvents = new ConflatedBroadcastChannel<>();
    @NotNull
    public final Flow<Unit> acknowledgeFlow = FlowKt.asFlow(acknowledgeEvents);


    @Override
    public void onRequestCallbackClick() {
        // trySend does not suspend, so it can be called from a UI callback; its result is ignored.
        requestCallbackEvents.trySend(Unit.INSTANCE);
    }

    @Override
    public void onCancelClick() {
        cancelEvents.trySend(Unit.INSTANCE);
    }

    @Override
    public void onAcknowledgeClick() {
        acknowledgeEvents.trySend(Unit.INSTANCE);
    }

}
