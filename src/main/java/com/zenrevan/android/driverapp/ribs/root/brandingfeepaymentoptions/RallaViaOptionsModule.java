/*
 * Provides the component and router for the RallaViaOptions screen, with static methods that
 * forward to a single shared companion instance. The component is built from the parent's
 * coroutine exception handler, locale stream, analytics and strings repository, plus the
 * dependency and the presenter. The router then wraps a view, the interactor made from that
 * component, and the router component.
 */
package com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions;

import brandingfeepresenter.PelviRiaPresenter;

import brandingfeerib.RallaViaOptionsComponents;

import app.pelviria.RallaViaOptionsRouter;

import app.pelviria.PelviRiaComponent;

import brandingfeeshared.PelviRiaDependency;

import in.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class RallaViaOptionsModule {

    /**
     * One instance, made when the class initialises, backs both static forwarders.
     */
    @NotNull public static final RallaViaOptionsModuleCompanion companion = new RallaViaOptionsModuleCompanion(null);

    @NotNull
    public static final PelviRiaComponent provideRallaViaOptionsInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull RallaViaOptionsComponents.ParentComponent parentComponent,
            @NotNull PelviRiaPresenter presenter,
            @NotNull PelviRiaDependency dependency) {
        // Arguments pass through unchanged; the companion does the null checks.
        return companion.provideRallaViaOptionsInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter,
                dependency);
    }

    @NotNull
    public static final RallaViaOptionsRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull RallaViaOptionsComponents.RouterComponent component,
            @NotNull RallaViaOptionsView view,
            @NotNull RallaViaOptionsInteractor interactor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class RallaViaOptionsModuleCompanion {

        @NotNull
        public final PelviRiaComponent provideRallaViaOptionsInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull RallaViaOptionsComponents.ParentComponent parentComponent,
                @NotNull PelviRiaPresenter presenter,
                @NotNull PelviRiaDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            // Of the three module factories here, only this one also needs analytics, taken from
            // the parent component along with the strings repository.
            Intrinsics.checkNotNullParameter(dependency, "dependency");

            // Build arguments go handler, locale stream, dependency, presenter, analytics, strings
            // repo, and a new builder is created on each call.
            return new RallaViaOptionsBuilder().build(parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency,
                    presenter,
                    parentComponent.analytics(),
                    parentComponent.stringsRepo());
        }

        @NotNull
        public final RallaViaOptionsRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull RallaViaOptionsComponents.RouterComponent component,
                @NotNull RallaViaOptionsView view,
                @NotNull RallaViaOptionsInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // The router constructor takes the view first, though this method lists the router
            // component first.
            return new RallaViaOptionsRouter(view, interactor, component);
        }

        public RallaViaOptionsModuleCompanion() {
        }

        /**
         * The marker is ignored; the companion field is initialised through this overload with
         * null.
         */
        public RallaViaOptionsModuleCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
