/*
 * Holds one Compose lambda that draws the document error content from a view model and a UI events
 * handler.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror;

import documenterrorpresentation.DocumentErrorViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.document.error.DocumentErrorEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

public final class ComposableSingletons$DocumentErrorBuilderKt {
    @NotNull
    public static final ComposableSingletons$DocumentErrorBuilderKt INSTANCE = new ComposableSingletons$DocumentErrorBuilderKt();

    /**
     * This lambda is built once, when the class loads, by wrapping the stateless
     * DocumentErrorComposableLambda.INSTANCE. The getter below therefore hands every caller the
     * same lambda object instead of allocating a new one for each composition.
     */
    @NotNull
    public static Function4<DocumentErrorViewModel, UiEventsHandler<DocumentErrorEvent>, Composer, Integer, Unit> lambda1 = (Function4<DocumentErrorViewModel, UiEventsHandler<DocumentErrorEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1683077164, false, DocumentErrorComposableLambda.INSTANCE);

    @NotNull
    public final Function4<DocumentErrorViewModel, UiEventsHandler<DocumentErrorEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
