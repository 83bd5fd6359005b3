/*
 * Renders the bank details view as a four-argument Compose content lambda. The generic invoke
 * casts the view model and event handler and unboxes the change flags from a Number. It then calls
 * the typed invoke, which passes the view model, handler and composer on to
 * BankDetailsComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import bankdetailspresenter.BankDetailsViewModel;

import bankdetailsui.BankDetailsComposables;
import bankdetailsui.BankDetailsUiEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import app.base.UiEventsHandler;

// Compose content lambda that renders the bank details view.
public final class ComposableSingletons$BankDetailsBuilderKt$BankDetailsScreenContent extends Lambda implements Function4 {

    /**
     * ComposableSingletons$BankDetailsBuilderKt wraps this one shared instance when it builds its
     * composable lambda.
     */
    public static final ComposableSingletons$BankDetailsBuilderKt$BankDetailsScreenContent INSTANCE = new ComposableSingletons$BankDetailsBuilderKt$BankDetailsScreenContent();

    public ComposableSingletons$BankDetailsBuilderKt$BankDetailsScreenContent() {
        super(4);
    }

    @Override
    public Object invoke(Object vm, Object uiEventsHandler, Object composer, Object changed) {
        // These casts throw ClassCastException if the arguments are of other types. Unboxing
        // through Number throws NullPointerException if changed is null.
        invoke((BankDetailsViewModel) vm, (UiEventsHandler) uiEventsHandler, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull BankDetailsViewModel vm, @NotNull UiEventsHandler<BankDetailsUiEvent> uiEventsHandler, @Nullable Composer composer, int changed) {
        BankDetailsComposables.BankDetailsComposeView(vm, uiEventsHandler, composer, 72);
    }
}
