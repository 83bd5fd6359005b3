/*
 * Supplies the pending screen's router and its shared interactor logic object. Both factories sit
 * on the nested Providers class, and the outer static methods forward to the one Providers
 * instance kept in a static field. WalletRechargePendingBuilder assembles the interactor logic
 * from the given presenter and dependency plus values read from the parent component, here
 * including a customer support contact instead of analytics. The router joins the view, the
 * interactor and the component, and nothing is cached, so each call returns a new object.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result.pending;

import aa0.WalletRechargePendingComponent;
import aa0.WalletRechargePendingRouter;

import app.localization2.LocalizationRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.pending.WalletRechargePendingBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import vb1.WalletRechargePendingDependency;
import vb1.WalletRechargePendingInteractorMP;

import xb1.WalletRechargePendingPresenter;

public abstract class WalletRechargePendingModule {

    /**
     * Has no fields, so the single shared instance below can serve every call.
     */
    public static final class Providers {
        public Providers() {}

        @NotNull
        public final WalletRechargePendingRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull WalletRechargePendingComponent.Component component,
                @NotNull WalletRechargePendingView view,
                @NotNull WalletRechargePendingInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router constructor takes view, interactor, component, which is not this method's
            // parameter order; keep the mapping when editing either side.
            return new WalletRechargePendingRouter(view, interactor, component);
        }

        @NotNull
        public final WalletRechargePendingInteractorMP provideWalletRechargePendingInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull WalletRechargePendingComponent.ParentComponent parentComponent,
                @NotNull WalletRechargePendingPresenter presenter,
                @NotNull WalletRechargePendingDependency dependency
        ) {
            // Each check fails naming the null parameter before the parent component is read.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // A new builder per call; the locals below only name values read from the parent
            // component, which are not stored beyond this call.
            WalletRechargePendingBuilder builder = new WalletRechargePendingBuilder();
            InteractorCoroutineExceptionHandler exceptionHandler = parentComponent.interactorCoroutineExceptionHandler();
            LocalizationRepository stringsRepo = parentComponent.stringsRepo();
            // Argument order matters to the builder: handler, dependency, presenter, support
            // contact, strings repo, then the locale stream from the app language repository.
            return builder.build(exceptionHandler,
                    dependency,
                    presenter,
                    parentComponent.contactCustomerSupport(),
                    stringsRepo,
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
    public static final WalletRechargePendingInteractorMP provideWalletRechargePendingInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargePendingComponent.ParentComponent parentComponent,
            @NotNull WalletRechargePendingPresenter presenter,
            @NotNull WalletRechargePendingDependency dependency
    ) {
        // Forwards unchanged, so the null checks and building all happen in Providers.
        return providers.provideWalletRechargePendingInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final WalletRechargePendingRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargePendingComponent.Component component,
            @NotNull WalletRechargePendingView view,
            @NotNull WalletRechargePendingInteractor interactor
    ) {
        return providers.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }
}
