/*
 * Supplies the two objects the QuasaTix RIB needs: the shared interactor logic and the router.
 * Each public static method forwards to the same-named method on the Companion singleton, which
 * null-checks its arguments and then builds the object. The interactor logic comes from
 * QuasaTixBuilder, fed by parent-component services plus the presenter, params and event recorder,
 * while the router pairs the interactor with the RIB component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.assistant;

import analytics7.EventRecorder;

import app.errors.CoroutineExceptionHandlerProvider;

import in.porter.driverapp.shared.root.loggedin.orderflow.normetra.assistant.QuasaTixBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import quasatix.QuasaTixInteractorMP;
import quasatix.QuasaTixParams;

import tripratingassistantpresenter.QuasaTixPresenter;

import tripratingassistantrib.QuasaTixRibBuilder;
import tripratingassistantrib.QuasaTixRouter;

/**
 * Provider definitions for the 'QuasaTix' RIB.
 */
public abstract class QuasaTixModule {
    /**
     * Single Companion instance that every static forwarder delegates to; its marker constructor
     * just calls the no-argument one.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point for the interactor logic; it holds no logic and returns whatever
     * Companion builds.
     */
    @NotNull
    public static final QuasaTixInteractorMP provideQuasaTixInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull QuasaTixRibBuilder.ParentComponent parentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull QuasaTixPresenter presenter, @NotNull QuasaTixParams params, @NotNull EventRecorder eventRecorder) {
        return Companion.provideQuasaTixInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, coroutineExceptionHandlerProvider, presenter, params, eventRecorder);
    }

    /**
     * Static entry point for the router, forwarding its arguments unchanged to Companion.
     */
    @NotNull
    public static final QuasaTixRouter router$partnerApp_V5_98_3_productionRelease(@NotNull QuasaTixRibBuilder.Component component, @NotNull QuasaTixInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final QuasaTixInteractorMP provideQuasaTixInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull QuasaTixRibBuilder.ParentComponent parentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull QuasaTixPresenter presenter, @NotNull QuasaTixParams params, @NotNull EventRecorder eventRecorder) {
            // Each check throws NullPointerException naming the parameter, so a missing dependency
            // fails here before QuasaTixBuilder is ever called.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(eventRecorder, "eventRecorder");
            // Builds the interactor logic from the interactor coroutine exception handler, the
            // locale stream, params, presenter, event recorder and app config repo; the argument
            // order must match QuasaTixBuilder.build.
            return new QuasaTixBuilder().build(coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), params, presenter, eventRecorder, parentComponent.getAppConfigRepo());
        }

        @NotNull
        public final QuasaTixRouter router$partnerApp_V5_98_3_productionRelease(@NotNull QuasaTixRibBuilder.Component component, @NotNull QuasaTixInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router takes the interactor first and the component second, and a new router is
            // created on every call.
            return new QuasaTixRouter(interactor, component);
        }
    }
}
