/*
 * Supplies two objects for the DortaVex screen. DortaVexBuilder makes the DortaVexInteractorMP
 * from the caller's listener, presenter and params, plus services read from the parent component.
 * DortaVexRouter ties view, interactor and component together. Each public static method only
 * forwards to the same-named method on the Companion instance, which holds no fields. The router
 * provider takes a finished DortaVexInteractor, so that interactor must exist before the router is
 * made.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings;

import dortavex.DortaVexInteractorMP;
import earnings.daily.view.DortaVexListener;
import earnings.daily.view.DortaVexParams;

import dailyearningspresenter.DortaVexPresenter;

import dailyearningsrib.DortaVexRibBuilder;
import app.dortavex.DortaVexRouter;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexBuilder;

import org.jetbrains.annotations.NotNull;

public abstract class DortaVexModule {
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static final DortaVexInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull DortaVexRibBuilder.DortaVexParent parentComponent,
            @NotNull DortaVexListener listener,
            @NotNull DortaVexPresenter presenter,
            @NotNull DortaVexParams params) {
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, listener, presenter, params);
    }

    @NotNull
    public static final DortaVexRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull DortaVexRibBuilder.DortaVexComponent component,
            @NotNull DortaVexView view,
            @NotNull DortaVexInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final DortaVexInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull DortaVexRibBuilder.DortaVexParent parentComponent,
                @NotNull DortaVexListener listener,
                @NotNull DortaVexPresenter presenter,
                @NotNull DortaVexParams params) {
            // A new builder is made on each call, so nothing is cached here. build takes its
            // values in its own order (handler, presenter, listener, params, strings repository,
            // locale stream), which differs from this method's parameter order, so keep the two
            // aligned when either changes.
            return new DortaVexBuilder()
                .build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    presenter,
                    listener,
                    params,
                    parentComponent.stringsRepo(),
                    parentComponent.appLanguageRepository().provideLocaleStream()
                );
        }

        @NotNull
        public final DortaVexRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull DortaVexRibBuilder.DortaVexComponent component,
                @NotNull DortaVexView view,
                @NotNull DortaVexInteractor interactor) {
            // The constructor takes view first, then interactor, then component, the reverse of
            // this method's parameter order.
            return new DortaVexRouter(
                view,
                interactor,
                component
            );
        }
    }
}
