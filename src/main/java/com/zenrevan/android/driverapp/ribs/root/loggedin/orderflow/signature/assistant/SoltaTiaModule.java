/*
 * Builds the SoltaTiaMP and the SoltaTiaRouter for the signature assistant. Provider methods
 * null-check every argument before building anything. The MP comes from a new SoltaTiaBuilder
 * given the interactor coroutine exception handler, the parent component's locale stream and app
 * config repo, and the caller's presenter, params and event recorder. The router needs an existing
 * SoltaTiaInteractor and the router component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.assistant;

import analytics7.EventRecorder;

import signatureassistantrib.SoltaTiaComponent;
import signature.assistant.SoltaTiaRouter;

import app.errors.CoroutineExceptionHandlerProvider;

import in.porter.driverapp.shared.root.loggedin.orderflow.signature.assistant.SoltaTiaBuilder;

import signatureassistantmp.SoltaTiaMP;
import app.signature.assistant2.SoltaTiaParams;

import signatureassistantpresenter.SoltaTiaPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provider module for the signature assistant; the static methods forward to Companion, so edits
 * belong in SoltaTiaProviders.
 */
public abstract class SoltaTiaModule {
    /**
     * Single stateless instance that all the static providers call into.
     */
    @NotNull
    public static final SoltaTiaProviders Companion = new SoltaTiaProviders(null);

    @NotNull
    public static final SoltaTiaMP provideSoltaTiaInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull SoltaTiaComponent.SoltaTiaParentComponent soltaTiaParentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull SoltaTiaPresenter soltaTiaPresenter, @NotNull SoltaTiaParams soltaTiaParams, @NotNull EventRecorder eventRecorder) {
        return Companion.provideSoltaTiaInteractorMP$partnerApp_V5_98_3_productionRelease(soltaTiaParentComponent, coroutineExceptionHandlerProvider, soltaTiaPresenter, soltaTiaParams, eventRecorder);
    }

    @NotNull
    public static final SoltaTiaRouter router$partnerApp_V5_98_3_productionRelease(@NotNull SoltaTiaComponent.SoltaTiaRouterComponent soltaTiaRouterComponent, @NotNull SoltaTiaInteractor soltaTiaInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(soltaTiaRouterComponent, soltaTiaInteractor);
    }

    /**
     * Holds the provider logic and caches nothing, so a new builder and a new router are made on
     * every call.
     */
    public static final class SoltaTiaProviders {
        public SoltaTiaProviders() {
        }

        /**
         * Ignores the marker and runs the no-argument constructor; Companion is created through
         * this one.
         */
        public SoltaTiaProviders(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final SoltaTiaMP provideSoltaTiaInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull SoltaTiaComponent.SoltaTiaParentComponent soltaTiaParentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull SoltaTiaPresenter soltaTiaPresenter, @NotNull SoltaTiaParams soltaTiaParams, @NotNull EventRecorder eventRecorder) {
            // Any null argument throws right away with the quoted name in the message, so a wiring
            // mistake surfaces here rather than inside the builder.
            Intrinsics.checkNotNullParameter(soltaTiaParentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(soltaTiaPresenter, "presenter");
            Intrinsics.checkNotNullParameter(soltaTiaParams, "params");
            Intrinsics.checkNotNullParameter(eventRecorder, "eventRecorder");
            // Argument order matters here: SoltaTiaBuilder.build takes the presenter before the
            // params, the reverse of the payment summary builder. The handler, locale stream,
            // recorder and config repo are passed alongside them.
            return new SoltaTiaBuilder().build(coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(), soltaTiaParentComponent.appLanguageRepository().provideLocaleStream(), soltaTiaPresenter, soltaTiaParams, eventRecorder, soltaTiaParentComponent.getAppConfigRepo());
        }

        @NotNull
        public final SoltaTiaRouter router$partnerApp_V5_98_3_productionRelease(@NotNull SoltaTiaComponent.SoltaTiaRouterComponent soltaTiaRouterComponent, @NotNull SoltaTiaInteractor soltaTiaInteractor) {
            Intrinsics.checkNotNullParameter(soltaTiaRouterComponent, "component");
            Intrinsics.checkNotNullParameter(soltaTiaInteractor, "interactor");
            // Unlike the payment summary router provider, no view is needed here; the router gets
            // the interactor first, then the component.
            return new SoltaTiaRouter(soltaTiaInteractor, soltaTiaRouterComponent);
        }
    }
}
