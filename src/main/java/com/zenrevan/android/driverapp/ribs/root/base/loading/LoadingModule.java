/*
 * Provides the loading screen's component and router. Each static method forwards to one shared
 * companion. Its provider assembles the component from the parent's coroutine exception handler,
 * locale stream and strings repository, together with the presenter and the screen's params. The
 * router factory then combines a view with the interactor built from that component.
 */
package com.zenrevan.android.driverapp.ribs.root.base.loading;

import in.porter.driverapp.shared.root.base.loading.LoadingBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import loadingpresenter.LoadingPresenter;

import app.loading.LoadingRouter;

import loadingrib.PaymentHistoryAnalyticsDependency;

import app.loading.LoadingComponent;

import loading2.LoadingParams;

import org.jetbrains.annotations.NotNull;

public abstract class LoadingModule {

    /**
     * Built once at class load. Both static methods route through it, and it holds no state.
     */
    @NotNull public static final LoadingModuleCompanion companion = new LoadingModuleCompanion(null);

    @NotNull
    public static final LoadingComponent provideLoadingInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull PaymentHistoryAnalyticsDependency.LoadingParentComponent parentComponent,
            @NotNull LoadingPresenter presenter,
            @NotNull LoadingParams params) {
        return companion.provideLoadingInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, params);
    }

    @NotNull
    public static final LoadingRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull PaymentHistoryAnalyticsDependency.LoadingRouterComponent component,
            @NotNull LoadingView view,
            @NotNull LoadingInteractor interactor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class LoadingModuleCompanion {

        @NotNull
        public final LoadingComponent provideLoadingInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull PaymentHistoryAnalyticsDependency.LoadingParentComponent parentComponent,
                @NotNull LoadingPresenter presenter,
                @NotNull LoadingParams params) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            // This factory takes LoadingParams instead of a dependency object and hands them
            // straight to the builder; null params fail here.
            Intrinsics.checkNotNullParameter(params, "params");

            // A new builder is made per call. The presenter comes before the params here, the
            // reverse of the popup factory's dependency-then-presenter order.
            return new LoadingBuilder().build(parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter,
                    params,
                    parentComponent.stringsRepo());
        }

        @NotNull
        public final LoadingRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull PaymentHistoryAnalyticsDependency.LoadingRouterComponent component,
                @NotNull LoadingView view,
                @NotNull LoadingInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // Parameters arrive as component, view, interactor, but the router constructor takes
            // view, interactor, component.
            return new LoadingRouter(view, interactor, component);
        }

        public LoadingModuleCompanion() {
        }

        /**
         * Ignores its marker and delegates to the no-argument constructor; the companion field's
         * initialiser calls it with null.
         */
        public LoadingModuleCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
