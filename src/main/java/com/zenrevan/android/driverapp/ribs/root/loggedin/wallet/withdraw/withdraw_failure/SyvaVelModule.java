/*
 * Builds the shared syvavel.SyvaVelInteractor and the SyvaVelRouter for this RIB. The interactor
 * gets the caller's presenter and dependency, plus four services read from the parent component:
 * the coroutine exception handler, analytics, the strings repository and the locale stream. The
 * router joins the Android view, the Android SyvaVelInteractor wrapper and the component. That
 * wrapper holds the shared interactor built here, so this interactor provider runs first, and the
 * static methods only forward to Companion.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_failure;

import analytics.Analytics;

import coroutine2.InteractorCoroutineExceptionHandler;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelBuilder;

import org.jetbrains.annotations.NotNull;

import stream.Stream;

import app.localization2.LocalizationRepository;

import syvavel.SyvaVelDependency;

import withdrawfailurerib.SyvaVelComponent;
import app.renbelix.SyvaVelRouter;

import withdrawfailureview.SyvaVelPresenter;

public abstract class SyvaVelModule {

    /**
     * Shared stateless instance that every static forwarder calls.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static accessors delegating to the companion.
    @NotNull
    public static final syvavel.SyvaVelInteractor provideInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull SyvaVelComponent.ParentComponent parentComponent,
            @NotNull SyvaVelDependency dependency,
            @NotNull SyvaVelPresenter presenter) {
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, dependency, presenter);
    }

    @NotNull
    public static final SyvaVelRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull SyvaVelComponent.Component component,
            @NotNull SyvaVelView view,
            @NotNull SyvaVelInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        @NotNull
        public final syvavel.SyvaVelInteractor provideInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull SyvaVelComponent.ParentComponent parentComponent,
                @NotNull SyvaVelDependency dependency,
                @NotNull SyvaVelPresenter presenter) {

            // A new builder per call, so each call yields a separate interactor.
            SyvaVelBuilder syvaVelBuilder = new SyvaVelBuilder();
            InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler =
                    parentComponent.interactorCoroutineExceptionHandler();
            Analytics analytics = parentComponent.analytics();
            LocalizationRepository stringsRepository = parentComponent.stringsRepo();
            // A Stream rather than one Locale, so the interactor can react to later values.
            Stream<in.porter.kmputils.commons.localization.Locale> provideLocaleStream = parentComponent
                    .appLanguageRepository()
                    .provideLocaleStream();

            // Arguments are positional: handler, presenter, dependency, analytics, locale stream,
            // strings. This differs from the withdraw-money builder's order, so take care when
            // copying calls between modules.
            syvavel.SyvaVelInteractor interactorMP = syvaVelBuilder
                    .build(interactorCoroutineExceptionHandler,
                            presenter,
                            dependency,
                            analytics,
                            provideLocaleStream,
                            stringsRepository);
            return interactorMP;
        }

        @NotNull
        public final SyvaVelRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull SyvaVelComponent.Component component,
                @NotNull SyvaVelView view,
                @NotNull SyvaVelInteractor interactor
        ) {
            // The interactor here is the Android wrapper, not the syvavel one; the constructor
            // takes view, interactor, component in that order.
            return new SyvaVelRouter(view, interactor, component);
        }
    }

}
