/*
 * Keeps one composable-lambda wrapper around BgvComposableLambda, so the BGV screen content is
 * created once and reused. lambda1 is built when the class is first loaded, and the getter only
 * returns that field.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.bgv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valvotra.ui.onboardingv2.bgv.BgvUIEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import onboarding.bgv2.BgvViewModel;

import org.jetbrains.annotations.NotNull;

import app.base.UiEventsHandler;

public final class ComposableSingletons$BgvBuilderKt {
    @NotNull
    public static final ComposableSingletons$BgvBuilderKt INSTANCE = new ComposableSingletons$BgvBuilderKt();
    @NotNull
    public static Function4<BgvViewModel, UiEventsHandler<BgvUIEvents>, Composer, Integer, Unit> lambda1 =
            (Function4<BgvViewModel, UiEventsHandler<BgvUIEvents>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(432072020,
            false, BgvComposableLambda.INSTANCE);

    @NotNull
    public final Function4<BgvViewModel, UiEventsHandler<BgvUIEvents>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
