/*
 * Dependency-injection providers for the withdraw-success screen. Each static method forwards to
 * the single Companion instance, which rejects null arguments and then builds the object. The
 * shared interactor object is built from the parent component's coroutine exception handler,
 * strings repository and locale stream, plus the presenter and dependency. The Android interactor
 * wraps that object, and the router then takes the view, that interactor and the component, so the
 * three must be created in that order.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success;

import app.wallet.withdrawsuccess.WithdrawSuccessDependency;
import withdrawsuccess.WithdrawSuccessInteractorMP;

import withdrawsuccesspresenter.WithdrawSuccessPresenter;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessBuilder;

import withdrawsuccessrib.WithdrawSuccessRibBuilder;
import app.withdrawsuccess.di.WithdrawSuccessRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WithdrawSuccessModule {
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Holds the real provider logic; one instance exists, created through the marker constructor,
     * which only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final WithdrawSuccessRouter router$partnerApp_V5_98_3_productionRelease(@NotNull WithdrawSuccessRibBuilder.Component component, @NotNull WithdrawSuccessView view, @NotNull WithdrawSuccessInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router's argument order differs from this method's: view first, then interactor,
            // then component.
            return new WithdrawSuccessRouter(view, interactor, component);
        }

        @NotNull
        public final WithdrawSuccessInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull WithdrawSuccessRibBuilder.ParentComponent parentComponent, @NotNull WithdrawSuccessDependency dependency, @NotNull WithdrawSuccessPresenter presenter) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            // Each call makes a new builder and a new interactor object, reading the locale stream
            // from the app language repository at that moment.
            return new WithdrawSuccessBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), presenter, dependency, parentComponent.stringsRepo(), parentComponent.appLanguageRepository().provideLocaleStream());
        }
    }

    /**
     * Static entry point with no null checks of its own; the Companion method checks all three
     * arguments.
     */
    @NotNull
    public static final WithdrawSuccessInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull WithdrawSuccessRibBuilder.ParentComponent withdrawSuccessComponent, @NotNull WithdrawSuccessDependency withdrawSuccessDependency, @NotNull WithdrawSuccessPresenter withdrawSuccessPresenter) {
        return companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(withdrawSuccessComponent, withdrawSuccessDependency, withdrawSuccessPresenter);
    }

    @NotNull
    public static final WithdrawSuccessRouter router$partnerApp_V5_98_3_productionRelease(@NotNull WithdrawSuccessRibBuilder.Component withdrawSuccessComponent, @NotNull WithdrawSuccessView withdrawSuccessView, @NotNull WithdrawSuccessInteractor withdrawSuccessInteractor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(withdrawSuccessComponent, withdrawSuccessView, withdrawSuccessInteractor);
    }
}
