/*
 * Keeps one Compose-wrapped instance of the bank details content lambda, created when the class
 * initializes and returned by its getter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import bankdetailspresenter.BankDetailsViewModel;

import bankdetailsui.BankDetailsUiEvent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function4;

import app.base.UiEventsHandler;

// Holds the remembered composable lambda for the bank details view.
public final class ComposableSingletons$BankDetailsBuilderKt {

    @NotNull
    public static final ComposableSingletons$BankDetailsBuilderKt INSTANCE = new ComposableSingletons$BankDetailsBuilderKt();

    /**
     * composableLambdaInstance wraps the shared content object under the given int key, with
     * tracking set to false. The cast is unchecked and only gives the raw Function4 its typed
     * signature, so type mismatches surface later, inside invoke.
     */
    @NotNull
    public static Function4<BankDetailsViewModel, UiEventsHandler<BankDetailsUiEvent>, Composer, Integer, Unit> lambda1 = (Function4<BankDetailsViewModel, UiEventsHandler<BankDetailsUiEvent>, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1698664737, false, ComposableSingletons$BankDetailsBuilderKt$BankDetailsScreenContent.INSTANCE);

    /**
     * Each call returns the current value of the static field, so all callers share the same
     * wrapper unless the field is reassigned.
     */
    @NotNull
    public final Function4<BankDetailsViewModel, UiEventsHandler<BankDetailsUiEvent>, Composer, Integer, Unit> getLambda_1$partnerApp_V5_98_3_productionRelease() {
        return lambda1;
    }
}
