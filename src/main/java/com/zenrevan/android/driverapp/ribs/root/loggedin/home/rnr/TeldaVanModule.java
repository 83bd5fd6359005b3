/*
 * Supplies the TeldaVan card's shared interactor and router. Each static method passes its
 * arguments unchanged to the single Companion instance, which null-checks them and builds the
 * object. TeldaVanBuilder assembles the interactor from services read off the parent component
 * plus the passed dependencies, and the router ties a view, a TeldaVanInteractor and the child
 * component together. TeldaVanInteractor is built from a TeldaVanInteractorMP, so the interactor
 * provider has to run before the router provider can be given its interactor. The class keeps no
 * state.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr;

import in.porter.driverapp.shared.root.loggedin.home.rnr.TeldaVanBuilder;

import rnrcardshared.TeldaVanDependency;
import rnrcardshared.TeldaVanInteractorMP;
import rnrcardshared.TeldaVanPlatformDependency;

import rnrcardpresenter.TeldaVanPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rnr.di.TeldaVanDependencies;

import rnrcardrouting.TeldaVanComponent;
import rnrcardrouting.TeldaVanRouter;

public abstract class TeldaVanModule {

    /**
     * Stateless shared instance; the null passed here is only the marker argument, which the
     * constructor ignores.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final TeldaVanInteractorMP provideTeldaVanInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull TeldaVanDependencies.TeldaVanParentComponent parentComponent,
            @NotNull TeldaVanPresenter presenter, @NotNull TeldaVanDependency dependency,
            @NotNull TeldaVanPlatformDependency teldaVanPlatformDependency
    ) {
        return companion.provideTeldaVanInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter,
                dependency, teldaVanPlatformDependency);
    }

    @NotNull
    public static final TeldaVanRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull TeldaVanComponent.ChildComponent component,
            @NotNull TeldaVanView view,
            @NotNull TeldaVanInteractor interactor
    ) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {}

        /**
         * Builds the shared {@link TeldaVanInteractorMP} from the parent component's dependencies.
         */
        @NotNull
        public final TeldaVanInteractorMP provideTeldaVanInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull TeldaVanDependencies.TeldaVanParentComponent parentComponent,
                @NotNull TeldaVanPresenter presenter, @NotNull TeldaVanDependency dependency,
                @NotNull TeldaVanPlatformDependency teldaVanPlatformDependency
        ) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(teldaVanPlatformDependency, "teldaVanPlatformDependency");
            // The arguments to build are positional, so their order must match the builder's
            // signature: exception handler, locale stream, dependency, presenter, platform
            // dependency, two analytics services, strings repository.
            return new TeldaVanBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(), dependency,
                    presenter, teldaVanPlatformDependency, parentComponent.firebaseAnalyticsManager(),
                    parentComponent.analytics(),parentComponent.stringsRepo());
        }

        @NotNull
        public final TeldaVanRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull TeldaVanComponent.ChildComponent component,
                @NotNull TeldaVanView view,
                @NotNull TeldaVanInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router constructor takes view, interactor, component, which reverses this
            // method's component-first parameter order.
            return new TeldaVanRouter(view, interactor, component);
        }

        /**
         * Only delegates to the no-argument constructor; the marker value is never read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
