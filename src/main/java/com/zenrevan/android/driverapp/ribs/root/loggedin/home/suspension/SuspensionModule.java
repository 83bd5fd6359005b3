/*
 * Supplies the suspension screen's shared interactor and router. Each static method passes its
 * arguments unchanged to the single Companion instance, which null-checks them and builds the
 * object. The parent component provides most services, but the suspension repository and
 * redirection URL builder arrive as separate parameters and go straight into SuspensionBuilder.
 * The router combines a view, a SuspensionInteractor and the child component, and that interactor
 * wraps the SuspensionInteractorMP, so the interactor provider must run first. No state is kept.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.suspension;

import in.porter.driverapp.shared.root.loggedin.home.suspension.SuspensionBuilder;

import suspension.SuspensionDependency;
import suspensionshared.SuspensionInteractorMP;
import suspension.SuspensionPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import redirection.RedirectionUrlBuilder;

import suspensionrouting.SuspensionComponent;
import app.suspension.di.SuspensionRouter;

import app.suspension.SuspensionRepository;

public abstract class SuspensionModule {

    /**
     * Stateless shared instance; the null argument is the ignored marker.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final SuspensionInteractorMP provideSuspensionInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull SuspensionComponent.ParentComponent parentComponent,
            @NotNull SuspensionPresenter presenter, @NotNull SuspensionDependency dependency,
            @NotNull SuspensionRepository suspensionRepoOnAndroid,
            @NotNull RedirectionUrlBuilder redirectionUrlBuilder
    ) {
        // Delegates with the same argument order; the null checks happen in the companion.
        return companion.provideSuspensionInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter,
                dependency, suspensionRepoOnAndroid, redirectionUrlBuilder);
    }

    @NotNull
    public static final SuspensionRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull SuspensionComponent.ChildComponent component,
            @NotNull SuspensionView view,
            @NotNull SuspensionInteractor interactor
    ) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {}

        /**
         * Builds the shared {@link SuspensionInteractorMP} from the parent component's dependencies.
         */
        @NotNull
        public final SuspensionInteractorMP provideSuspensionInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull SuspensionComponent.ParentComponent parentComponent,
                @NotNull SuspensionPresenter presenter, @NotNull SuspensionDependency dependency,
                @NotNull SuspensionRepository suspensionRepoOnAndroid,
                @NotNull RedirectionUrlBuilder redirectionUrlBuilder

        ) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(suspensionRepoOnAndroid, "suspensionRepoOnAndroid");
            Intrinsics.checkNotNullParameter(redirectionUrlBuilder, "redirectionUrlBuilder");
            // Positional arguments to build: exception handler, dependency, presenter, repository,
            // UI utility, two analytics services, redirection URL builder, strings repository.
            // Unlike the TeldaVan builder call, this one passes no locale stream.
            return new SuspensionBuilder()
                    .build(parentComponent.interactorCoroutineExceptionHandler(), dependency, presenter,
                            suspensionRepoOnAndroid,parentComponent.uiUtility(),parentComponent.firebaseAnalyticsManager(),
                            parentComponent.analytics(),redirectionUrlBuilder,parentComponent.stringsRepo());
        }

        @NotNull
        public final SuspensionRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull SuspensionComponent.ChildComponent component,
                @NotNull SuspensionView view,
                @NotNull SuspensionInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Constructor order is view, interactor, component, not the component-first order of
            // this method's parameters.
            return new SuspensionRouter(view, interactor, component);
        }

        /**
         * Only delegates to the no-argument constructor; the marker value is never read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
