/*
 * Provides the WeeklySummaryInteractorMP and WeeklySummaryRouter for the weekly summary screen.
 * WeeklySummaryBuilder produces the interactor MP from the caller's listener, presenter and
 * params, plus the parent component's coroutine exception handler, locale stream and strings
 * repository. The outer static methods delegate to the Companion instance held in a static field.
 * The router provider consumes a WeeklySummaryInteractor, so that interactor is created before the
 * router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryBuilder;

import org.jetbrains.annotations.NotNull;

import weeklysummary.WeeklySummaryInteractorMP;
import weekly.summary.WeeklySummaryListener;
import weekly.summary.WeeklySummaryParams;

import weeklysummarypresenter.WeeklySummaryPresenter;

import weeklysummaryrib.WeeklySummaryRibBuilder;
import weeklysummary.WeeklySummaryRouter;

/**
 * Module for [WeeklySummary].
 **/
public abstract class WeeklySummaryModule {
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static final WeeklySummaryInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WeeklySummaryRibBuilder.WeeklySummaryParent parentComponent,
            @NotNull WeeklySummaryListener listener,
            @NotNull WeeklySummaryParams params,
            @NotNull WeeklySummaryPresenter presenter) {
        // Passes listener, params and presenter through in the same order they were received.
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, listener, params, presenter);
    }

    @NotNull
    public static final WeeklySummaryRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WeeklySummaryRibBuilder.WeeklySummaryComponent component,
            @NotNull WeeklySummaryView view,
            @NotNull WeeklySummaryInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Companion providing all the DI dependencies of this rib.
     **/
    public static final class Companion {
        public Companion() {}

        @NotNull
        public final WeeklySummaryInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull WeeklySummaryRibBuilder.WeeklySummaryParent parentComponent,
                @NotNull WeeklySummaryListener listener,
                @NotNull WeeklySummaryParams params,
                @NotNull WeeklySummaryPresenter presenter) {
            // build expects handler, locale stream, listener, presenter, params and strings
            // repository, in that order, which differs from the parameter list; a new builder is
            // created per call.
            return new WeeklySummaryBuilder()
                .build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    listener,
                    presenter,
                    params,
                    parentComponent.stringsRepo()
                );
        }

        @NotNull
        public final WeeklySummaryRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull WeeklySummaryRibBuilder.WeeklySummaryComponent component,
                @NotNull WeeklySummaryView view,
                @NotNull WeeklySummaryInteractor interactor) {
            // View comes first, then interactor, then component, the reverse of how they arrive
            // here.
            return new WeeklySummaryRouter(
                view,
                interactor,
                component
            );
        }
    }
}
