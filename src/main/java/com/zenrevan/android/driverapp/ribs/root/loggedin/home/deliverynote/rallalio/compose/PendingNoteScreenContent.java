/*
 * Renders the pending-note screen inside a composition. The generic invoke unboxes the Composer
 * and the int change mask and calls the typed invoke, which either skips the group or draws
 * PendingNoteScreen with content from LifecycleEvents and a do-nothing action.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import pendingnotesstate.MapLifeCycleEvent;

import pendingnotesui.LifecycleEvents;
import pendingnotesui.ReferralPresenter;

public final class PendingNoteScreenContent extends Lambda implements Function2 {
    public static final PendingNoteScreenContent INSTANCE = new PendingNoteScreenContent();

    public PendingNoteScreenContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips only when the masked value equals 2 and the composer reports skipping. For
        // example, changed 2 gives 2 & 11 = 2 and may skip, while changed 0 gives 0 and always
        // renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast throws ClassCastException if createContentVM returns anything other than
            // MapLifeCycleEvent.Content. NoOpAction makes the screen's action do nothing.
            ReferralPresenter.PendingNoteScreen((MapLifeCycleEvent.Content) LifecycleEvents.INSTANCE.createContentVM(), NoOpAction.INSTANCE, composer, 56);
        }
    }
}
