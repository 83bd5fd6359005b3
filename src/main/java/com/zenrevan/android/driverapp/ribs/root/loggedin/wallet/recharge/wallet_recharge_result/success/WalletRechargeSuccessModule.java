/*
 * Supplies the success screen's router and its shared interactor logic object. Both factories sit
 * on the nested Providers class, and the outer static methods forward to the one Providers
 * instance kept in a static field. WalletRechargeSuccessBuilder assembles the interactor logic
 * from the presenter, the dependency, the exception handler, strings repo and locale stream, with
 * no analytics or support contact. Nothing is cached, so each call returns a new object.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.success;

import ba0.WalletRechargeSuccessComponent;
import ba0.WalletRechargeSuccessRouter;

import bc1.WalletRechargeSuccessPresenter;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.success.WalletRechargeSuccessBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import zb1.WalletRechargeSuccessDependency;
import zb1.WalletRechargeSuccessInteractorMP;

public abstract class WalletRechargeSuccessModule {

    /**
     * Has no fields, so the single shared instance below can serve every call.
     */
    public static final class Providers {
        public Providers() {}

        @NotNull
        public final WalletRechargeSuccessRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull WalletRechargeSuccessComponent.Component component,
                @NotNull WalletRechargeSuccessView view,
                @NotNull WalletRechargeSuccessInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router constructor takes view, interactor, component, which is not this method's
            // parameter order; keep the mapping when editing either side.
            return new WalletRechargeSuccessRouter(view, interactor, component);
        }

        @NotNull
        public final WalletRechargeSuccessInteractorMP provideWalletRechargeSuccessInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull WalletRechargeSuccessComponent.ParentComponent parentComponent,
                @NotNull WalletRechargeSuccessPresenter presenter,
                @NotNull WalletRechargeSuccessDependency dependency
        ) {
            // Each check fails naming the null parameter before the parent component is read.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // A new builder is made per call, and the handler, strings repo and locale stream are
            // fetched from the parent component at call time rather than stored.
            return new WalletRechargeSuccessBuilder().build(parentComponent.interactorCoroutineExceptionHandler(),
                    dependency,
                    presenter,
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
    public static final WalletRechargeSuccessInteractorMP provideWalletRechargeSuccessInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargeSuccessComponent.ParentComponent parentComponent,
            @NotNull WalletRechargeSuccessPresenter presenter,
            @NotNull WalletRechargeSuccessDependency dependency
    ) {
        // Forwards unchanged, so the null checks and building all happen in Providers.
        return providers.provideWalletRechargeSuccessInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final WalletRechargeSuccessRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargeSuccessComponent.Component component,
            @NotNull WalletRechargeSuccessView view,
            @NotNull WalletRechargeSuccessInteractor interactor
    ) {
        return providers.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }
}
