/*
 * Provider methods for the incentives RIB, exposed as static entry points that forward to a
 * Companion object. One provider builds the IncentiveInteractorMP from the presenter, two
 * dependencies and services taken from the parent component. The other joins the view, the
 * interactor and the component into an IncentiveRouter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives;

import in.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveBuilder;

import incentives2.IncentiveDependency;
import incentivesmp.IncentiveInteractorMP;
import incentivesmp.IncentivePlatformDependency;

import incentivespresenter.IncentivePresenter;

import incentivesrib.IncentiveRibBuilder;
import app.incentives.IncentiveRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class IncentiveModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static bridge that lets a caller reach the Companion provider without an instance; it only
     * forwards its four arguments.
     */
    @NotNull
    public static final IncentiveInteractorMP provideIncentiveInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull IncentiveRibBuilder.ParentComponent parentComponent, @NotNull IncentivePresenter presenter, @NotNull IncentiveDependency dependency, @NotNull IncentivePlatformDependency incentivePlatformDependency) {
        return Companion.provideIncentiveInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, incentivePlatformDependency);
    }

    /**
     * Same forwarding as above, for building the router.
     */
    @NotNull
    public static final IncentiveRouter router$partnerApp_V5_98_3_productionRelease(@NotNull IncentiveRibBuilder.Component component, @NotNull IncentiveView view, @NotNull IncentiveInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Holds the real provider bodies; the static field above is its one shared instance.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Extra constructor that takes a marker argument, passed as null by the Companion field
         * initializer; it just runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final IncentiveInteractorMP provideIncentiveInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull IncentiveRibBuilder.ParentComponent parentComponent, @NotNull IncentivePresenter presenter, @NotNull IncentiveDependency dependency, @NotNull IncentivePlatformDependency incentivePlatformDependency) {
            // Each argument is checked in turn, so a null fails here with that parameter's name
            // before anything is built.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(incentivePlatformDependency, "incentivePlatformDependency");
            // A new IncentiveBuilder is made on each call. The parent component is asked
            // separately for the coroutine exception handler, analytics, Firebase analytics, nudge
            // manager and strings repo, and these are passed to build in its fixed eight-argument
            // order.
            return new IncentiveBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), dependency, presenter, incentivePlatformDependency, parentComponent.analytics(), parentComponent.firebaseAnalyticsManager(), parentComponent.platformNudgeManager(), parentComponent.stringsRepo());
        }

        @NotNull
        public final IncentiveRouter router$partnerApp_V5_98_3_productionRelease(@NotNull IncentiveRibBuilder.Component component, @NotNull IncentiveView view, @NotNull IncentiveInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router takes view, interactor and component in that order, which differs from
            // this method's parameter order.
            return new IncentiveRouter(view, interactor, component);
        }
    }
}
