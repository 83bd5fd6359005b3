/*
 * Renders the RallaLio status view inside a composition. The generic invoke unboxes the Composer
 * and the change mask, then the typed invoke either skips the group or draws RallaLioStatusView
 * with the remaining-time text from LifecycleEvents.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import pendingnotesui.LifecycleEvents;
import pendingnotesui.RallaLioStatusScreen;

public final class RallaLioStatusViewContent extends Lambda implements Function2 {
    public static final RallaLioStatusViewContent INSTANCE = new RallaLioStatusViewContent();

    public RallaLioStatusViewContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips only when changed & 11 equals 2 and the composer is skipping. For example, changed
        // 2 may skip, while changed 0 gives 0 and renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier.Companion is the empty modifier, so the view gets no extra layout or
            // styling from this caller.
            RallaLioStatusScreen.RallaLioStatusView(Modifier.Companion, LifecycleEvents.INSTANCE.remainingTimeTextVM(), composer, 70);
        }
    }
}
