/*
 * Caches two composable wrappers created at class load: one for the close-icon body and one for
 * the preview that renders the full view with sample content. Only the first is exposed through
 * the getter; the second is reachable only through its public static field.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.oblevio.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ObleVioComposeViewKt {
    @NotNull
    public static final ComposableSingletons$ObleVioComposeViewKt INSTANCE = new ComposableSingletons$ObleVioComposeViewKt();
    @NotNull
    public static Function2<Composer, Integer, Unit> Lambda$1$obleVioComposeViewLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(91926327, false, ObleVioComposeViewLambda.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> Lambda$2$obleVioComposeViewPreviewLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1947427999, false, ObleVioComposeViewPreviewLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return Lambda$1$obleVioComposeViewLambda;
    }
}
