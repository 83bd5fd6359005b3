/*
 * Adapts the ad space Compose view to a four-argument Kotlin function so it can be wrapped as a
 * composable lambda. ComposableSingletons$AdSpaceBuilderKt wraps INSTANCE in exactly that way.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.adspace;

import adspacecompose.AdSpaceComposeKt;
import adspacecompose.AdSpaceUiEvent;

import adspacepresentation.AdSpaceVM;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.UiEventsHandler;

public final class AdSpaceComposeLambda extends Lambda implements Function4<AdSpaceVM, UiEventsHandler<AdSpaceUiEvent>, Composer, Integer, Unit> {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final AdSpaceComposeLambda INSTANCE = new AdSpaceComposeLambda();

    public AdSpaceComposeLambda() {
        // The 4 is the arity reported to Kotlin, matching the four Function4 parameters.
        super(4);
    }

    /**
     * Generic entry point reached through Function4. It unboxes changed, so a null Integer would
     * throw, then renders the view and returns Unit because the view yields no value.
     */
    @Override
    public Unit invoke(AdSpaceVM vm, UiEventsHandler<AdSpaceUiEvent> uiEventsHandler, Composer composer, Integer changed) {
        invoke(vm, uiEventsHandler, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    /**
     * vm and the event handler pass straight through to AdSpaceComposeView. The incoming changed
     * value is not forwarded; the fixed 72 is passed in its place.
     */
    public final void invoke(@NotNull AdSpaceVM vm, @NotNull UiEventsHandler<AdSpaceUiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        AdSpaceComposeKt.AdSpaceComposeView(vm, uiEventsHandler, composer, 72);
    }
}
