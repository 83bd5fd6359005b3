/*
 * Lets any holder push a forced go-offline reason to subscribers. goForceOffline maps the UI-side
 * OnlineFragment.OfflineReason through GoOfflineReasonMapper and sends it into a shared broadcast
 * channel. getForceGoOfflineStream exposes that same channel as a Flow for collectors.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card;

import com.zenrevan.android.driverapp.ui.home.OnlineFragment;

import goofflinecardrib.GoOfflineReasonMapper;

import goofflinemp.GoOfflineReason;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class ForceGoOfflineStream {
    @NotNull
    public final BroadcastChannel<GoOfflineReason> offlineStream = BroadcastChannelKt.BroadcastChannel(1);

    @NotNull
    public final Flow<GoOfflineReason> getForceGoOfflineStream() {
        return FlowKt.asFlow(this.offlineStream);
    }

    public final void goForceOffline(@NotNull OnlineFragment.OfflineReason goOfflineReason) {
        Intrinsics.checkNotNullParameter(goOfflineReason, "goOfflineReason");
        // trySend does not suspend and its result is discarded, so a reason that cannot be
        // delivered is not reported back to the caller.
        this.offlineStream.trySend_JP2dKIU(GoOfflineReasonMapper.toMP(goOfflineReason));
    }
}
