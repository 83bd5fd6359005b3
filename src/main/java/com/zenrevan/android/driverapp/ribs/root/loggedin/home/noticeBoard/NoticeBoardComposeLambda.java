/*
 * Adapts the notice board view to the four-argument function shape Compose expects. The untyped
 * invoke casts and unboxes its arguments, then the typed invoke null-checks the view model and
 * event handler and hands them, with the composer, to NoticeBoardComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.noticeBoard;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import noticeboardui.NoticeBoardComposeViewKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import noticeboardpresenter.NoticeBoardViewModel;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.UiEventsHandler;

import noticeboardui.NoticeBoardUiEvent;

public final class NoticeBoardComposeLambda extends Lambda implements Function4 {

    public static final NoticeBoardComposeLambda INSTANCE = new NoticeBoardComposeLambda();

    public NoticeBoardComposeLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object noticeBoardViewModel, Object noticeBoardUiEventUiEventsHandler, Object composer, Object num) {
        // The fourth argument must be a Number; it is unboxed with intValue, and the result is
        // always Unit.
        invoke((NoticeBoardViewModel) noticeBoardViewModel, (UiEventsHandler) noticeBoardUiEventUiEventsHandler, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull NoticeBoardViewModel vm, @NotNull UiEventsHandler<NoticeBoardUiEvent> uiEventsHandler, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(uiEventsHandler, "uiEventsHandler");
        // Passes the constant 72 as the final argument whatever value i holds.
        NoticeBoardComposeViewKt.NoticeBoardComposeView(vm, uiEventsHandler, composer, 72);
    }
}
