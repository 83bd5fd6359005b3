/*
 * Creates the WeekdaysInteractorMP and WeekdaysRouter for the Weekdays screen. WeekdaysBuilder
 * builds the interactor side from the caller's params, presenter and listener. It also uses
 * services read from the parent component: analytics, the Firebase analytics manager and a
 * platform nudge manager, besides the coroutine exception handler and locale stream. Unlike the
 * sibling modules, it takes no strings repository. Static methods forward to the Companion, which
 * has no fields, and the router needs an already built WeekdaysInteractor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysBuilder;

import org.jetbrains.annotations.NotNull;

import weekdays.WeekdaysInteractorMP;
import weekdays.WeekdaysListener;
import weekdays.WeekdaysParams;

import weekdayspresenter.WeekdaysPresenter;

import weekdaysrib.WeekdaysRibBuilder;
import app.earnings.weekdays.WeekdaysRouter;

/**
 * Module for [Weekdays].
 **/
public abstract class WeekdaysModule {
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static final WeekdaysInteractorMP provideWeekdaysInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WeekdaysRibBuilder.WeekdaysParent parentComponent,
            @NotNull WeekdaysParams params,
            @NotNull WeekdaysPresenter presenter,
            @NotNull WeekdaysListener listener) {
        // Forwards all four arguments, in the order received, to the Companion method of the same
        // name.
        return Companion.provideWeekdaysInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, params, presenter, listener);
    }

    @NotNull
    public static final WeekdaysRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WeekdaysRibBuilder.WeekdaysComponent component,
            @NotNull WeekdaysView view,
            @NotNull WeekdaysInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Companion providing all the DI dependencies of this rib.
     **/
    public static final class Companion {
        public Companion() {}

        /**
         * The maybe(if any) multiplatform infra for the RIB and exposes its apis to interact with other RIBs.
         **/
        @NotNull
        public final WeekdaysInteractorMP provideWeekdaysInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull WeekdaysRibBuilder.WeekdaysParent parentComponent,
                @NotNull WeekdaysParams params,
                @NotNull WeekdaysPresenter presenter,
                @NotNull WeekdaysListener listener) {
            // Eight values reach build in its own order, starting with the exception handler and
            // locale stream. The parent-component getters are called on every invocation, and a
            // new WeekdaysBuilder is created each time.
            return new WeekdaysBuilder()
                .build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    listener,
                    presenter,
                    parentComponent.analytics(),
                    parentComponent.firebaseAnalyticsManager(),
                    params,
                    parentComponent.platformNudgeManager()
                );
        }

        /**
         * The router that routs to other RIBs and contains other RIBs to lifecycle(attach/detach) manage.
         **/
        @NotNull
        public final WeekdaysRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull WeekdaysRibBuilder.WeekdaysComponent component,
                @NotNull WeekdaysView view,
                @NotNull WeekdaysInteractor interactor) {
            // The router receives view, interactor and component, reversed from this method's
            // parameters.
            return new WeekdaysRouter(
                view,
                interactor,
                component
            );
        }
    }
}
