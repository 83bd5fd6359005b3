/*
 * Holds shared composable lambda instances for the ZenbeRix compose view. They are created once
 * when the class loads and then reused. One draws the loading indicator for an async image, and
 * the other renders the view with preview data.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.zenberix.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ZenbeRixComposeViewKt {
    @NotNull
    public static final ComposableSingletons$ZenbeRixComposeViewKt INSTANCE = new ComposableSingletons$ZenbeRixComposeViewKt();
    /**
     * Wraps ZenbeRixProgressLambda as a composable lambda that takes the image scope, the loading
     * state, the composer and change flags.
     */
    @NotNull
    public static Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit> progressIndicatorLambda = (Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(514861311, false, ZenbeRixProgressLambda.INSTANCE);
    /**
     * Wraps ZenbeRixContentLambda, which takes only the composer and change flags.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> contentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(989900179, false, ZenbeRixContentLambda.INSTANCE);

    @NotNull
    public final Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        // Only the progress lambda has a getter here; contentLambda is read through its public
        // static field.
        return progressIndicatorLambda;
    }
}
