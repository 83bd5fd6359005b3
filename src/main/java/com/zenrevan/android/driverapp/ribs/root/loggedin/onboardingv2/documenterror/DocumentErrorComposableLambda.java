/*
 * Function object that renders the document error screen by calling DocumentErrorComposeView with
 * the view model, events handler and composer it receives.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror;

import documenterrorpresentation.DocumentErrorViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import documenterrorui.DocumentErrorComposeKt;
import app.document.error.DocumentErrorEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import app.base.UiEventsHandler;

public final class DocumentErrorComposableLambda extends Lambda implements Function4<DocumentErrorViewModel, UiEventsHandler<DocumentErrorEvent>, Composer, Integer, Unit> {
    public static final DocumentErrorComposableLambda INSTANCE = new DocumentErrorComposableLambda();

    public DocumentErrorComposableLambda() {
        // The arity of 4 matches the four Function4 type parameters: view model, events handler,
        // composer and the Integer flags.
        super(4);
    }

    @Override
    public Unit invoke(DocumentErrorViewModel documentErrorViewModel, UiEventsHandler<DocumentErrorEvent> uiEventsHandler, Composer composer, Integer num) {
        // The boxed Integer is unboxed here, so a null value would throw before anything is drawn.
        // The result is always Unit.
        invoke(documentErrorViewModel, uiEventsHandler, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull DocumentErrorViewModel vm, @NotNull UiEventsHandler<DocumentErrorEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        // The incoming changed value is not forwarded; a fixed flags value goes to the composable
        // instead.
        DocumentErrorComposeKt.DocumentErrorComposeView(vm, uiEventsHandler, composer, 72);
    }
}
