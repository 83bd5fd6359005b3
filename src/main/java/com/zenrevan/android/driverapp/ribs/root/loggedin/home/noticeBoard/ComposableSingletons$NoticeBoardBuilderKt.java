/*
 * Holds one shared composable lambda that renders the notice board. lambda1 wraps
 * NoticeBoardComposeLambda.INSTANCE through ComposableLambdaKt.composableLambdaInstance, and the
 * getter returns that same field, so callers reuse one instance rather than getting a new lambda
 * each time.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.noticeBoard;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import noticeboardpresenter.NoticeBoardViewModel;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

import noticeboardui.NoticeBoardUiEvent;

public final class ComposableSingletons$NoticeBoardBuilderKt {

    @NotNull
    public static final ComposableSingletons$NoticeBoardBuilderKt INSTANCE = new ComposableSingletons$NoticeBoardBuilderKt();

    // 443748803 is the Compose group key of this singleton lambda
    @NotNull
    public static Function4<NoticeBoardViewModel, UiEventsHandler<NoticeBoardUiEvent>, Composer, Integer, Unit> lambda1 = (Function4<NoticeBoardViewModel, UiEventsHandler<NoticeBoardUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(443748803, false, NoticeBoardComposeLambda.INSTANCE);

    /**
     * Returns whatever lambda1 holds at the moment of the call; the field is not final, so a
     * reassignment would be seen here.
     */
    @NotNull
    public final Function4<NoticeBoardViewModel, UiEventsHandler<NoticeBoardUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
