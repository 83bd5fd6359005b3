/*
 * Builds two pieces of the CybeLor screen. CybeLorBuilder makes a CybeLorInteractorMP from the
 * caller's listener, presenter and params, plus the parent component's coroutine exception
 * handler, strings repository and locale stream. A CybeLorRouter joins view, interactor and
 * component. The two static methods are thin forwards to the matching methods on the Companion
 * instance kept in a static field. The router provider takes a finished CybeLorInteractor, so the
 * interactor has to be built first.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.non_order_settlements;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.CybeLorBuilder;

import cybelor.CybeLorInteractorMP;
import cybelor.CybeLorListener;
import cybelor.CybeLorParams;

import nontripsettlementspresenter.CybeLorPresenter;

import nontripsettlementsrib.CybeLorRibBuilder;
import di.cybelor.CybeLorRouter;

import org.jetbrains.annotations.NotNull;

/**
 * Module for [CybeLor].
 **/
public abstract class CybeLorModule {
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static final CybeLorInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull CybeLorRibBuilder.CybeLorParent parentComponent,
            @NotNull CybeLorPresenter presenter,
            @NotNull CybeLorParams params,
            @NotNull CybeLorListener listener) {
        // Pure forward; the Companion instance is created once with the class and has no fields,
        // so it keeps nothing between calls.
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, params, listener);
    }

    @NotNull
    public static final CybeLorRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull CybeLorRibBuilder.CybeLorComponent component,
            @NotNull CybeLorView view,
            @NotNull CybeLorInteractor interactor) {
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
        public final CybeLorInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull CybeLorRibBuilder.CybeLorParent parentComponent,
                @NotNull CybeLorPresenter presenter,
                @NotNull CybeLorParams params,
                @NotNull CybeLorListener listener) {
            // Here the listener goes first to build, unlike the builders in the other earnings
            // modules, so the argument order must follow CybeLorBuilder.build rather than this
            // method's parameters. A fresh builder per call means nothing is reused between calls.
            return new CybeLorBuilder()
                .build(
                    listener,
                    parentComponent.interactorCoroutineExceptionHandler(),
                    presenter,
                    params,
                    parentComponent.stringsRepo(),
                    parentComponent.appLanguageRepository().provideLocaleStream()
                );
        }

        /**
         * The router that routs to other RIBs and contains other RIBs to lifecycle(attach/detach) manage.
         **/
        @NotNull
        public final CybeLorRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull CybeLorRibBuilder.CybeLorComponent component,
                @NotNull CybeLorView view,
                @NotNull CybeLorInteractor interactor) {
            // Arguments are passed as view, interactor, component, the reverse of the parameter
            // list.
            return new CybeLorRouter(
                view,
                interactor,
                component
            );
        }
    }
}
