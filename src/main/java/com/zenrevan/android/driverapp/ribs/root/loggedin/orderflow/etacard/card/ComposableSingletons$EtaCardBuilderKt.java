/*
 * Keeps the composable lambda that renders the ETA card. It is built once, when the class loads,
 * by wrapping EtaCardLambda.INSTANCE with ComposableLambdaKt. It is typed to take the card view
 * model, a UI event handler, a Composer and change flags.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.card;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.card.compose.EtaCardComposeBridge;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import etacardui.EtaCardViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

public final class ComposableSingletons$EtaCardBuilderKt {
    @NotNull
    public static final ComposableSingletons$EtaCardBuilderKt INSTANCE = new ComposableSingletons$EtaCardBuilderKt();
    /**
     * The field is public and not final, so callers of the getter see any later reassignment. The
     * cast through raw Function4 is needed to assign the generic type.
     */
    @NotNull
    public static Function4<EtaCardViewModel, UiEventsHandler<EtaCardComposeBridge>, Composer, Integer, Unit> lambda1 = (Function4<EtaCardViewModel, UiEventsHandler<EtaCardComposeBridge>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-1647687248, false, EtaCardLambda.INSTANCE);

    @NotNull
    public final Function4<EtaCardViewModel, UiEventsHandler<EtaCardComposeBridge>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
