/*
 * Supplies the failure screen's router and its shared interactor logic object. Both factories sit
 * on the nested Providers class, and the outer static methods forward to the one Providers
 * instance kept in a static field. WalletRechargeFailBuilder assembles the interactor logic from
 * the given presenter and dependency plus values read from the parent component, while the router
 * joins the view, the interactor and the component. Nothing is cached, so each call returns a new
 * object.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.failure;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.failure.WalletRechargeFailBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import sb1.WalletRechargeFailureDependency;
import sb1.WalletRechargeFailureInteractorMP;

import ub1.WalletRechargeFailurePresenter;

import z90.WalletRechargeFailureComponent;
import z90.WalletRechargeFailureRouter;

public abstract class WalletRechargeFailureModule {

    /**
     * Has no fields, so the single shared instance below can serve every call.
     */
    public static final class Providers {
        public Providers() {}

        @NotNull
        public final WalletRechargeFailureRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull WalletRechargeFailureComponent.Component component,
                @NotNull WalletRechargeFailureView view,
                @NotNull WalletRechargeFailureInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router constructor takes view, interactor, component, which is not this method's
            // parameter order; keep the mapping when editing either side.
            return new WalletRechargeFailureRouter(view, interactor, component);
        }

        @NotNull
        public final WalletRechargeFailureInteractorMP provideWalletRechargeFailureInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull WalletRechargeFailureComponent.ParentComponent parentComponent,
                @NotNull WalletRechargeFailurePresenter presenter,
                @NotNull WalletRechargeFailureDependency dependency
        ) {
            // Each check fails naming the null parameter before the parent component is read.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // A new builder is made per call, and the exception handler, analytics, strings repo
            // and locale stream are fetched from the parent component at call time rather than
            // stored.
            return new WalletRechargeFailBuilder().build(parentComponent.interactorCoroutineExceptionHandler(),
                    dependency,
                    presenter,
                    parentComponent.analytics(),
                    parentComponent.stringsRepo(),
                    parentComponent.appLanguageRepository().provideLocaleStream());
        }

        /**
         * The marker argument is ignored; it only lets the static field below create the instance
         * by passing null.
         */
        public Providers(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final Providers providers = new Providers(null);

    // Static entry points delegating to the shared Providers instance.
    @NotNull
    public static final WalletRechargeFailureInteractorMP provideWalletRechargeFailureInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargeFailureComponent.ParentComponent parentComponent,
            @NotNull WalletRechargeFailurePresenter presenter,
            @NotNull WalletRechargeFailureDependency dependency
    ) {
        // Forwards unchanged, so the null checks and building all happen in Providers.
        return providers.provideWalletRechargeFailureInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final WalletRechargeFailureRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargeFailureComponent.Component component,
            @NotNull WalletRechargeFailureView view,
            @NotNull WalletRechargeFailureInteractor interactor
    ) {
        return providers.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }
}
