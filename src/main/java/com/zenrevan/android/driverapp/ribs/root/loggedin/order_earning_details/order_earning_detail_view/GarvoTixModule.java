/*
 * Provides factory methods for dependency injection. One builds the GarvoTixInteractorMP from
 * services on the parent component plus the listener, params and presenter. The other assembles
 * the GarvoTixRouter from the component, view and interactor. Each public static method forwards
 * to the matching method on the shared Companion instance, which rejects null arguments before
 * building anything. No state is kept between calls, so every call returns newly created objects.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view;

import orderearningdetaildependency.GarvoTixRouterDependency;

import orderearningdetailrib.GarvoTixBuilderComponent;
import evdazo.GarvoTixRouter;

import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import orderearningdetailmp.GarvoTixInteractorMP;
import evdazo.GarvoTixListener;
import evdazo.GarvoTixParams;

import org.jetbrains.annotations.NotNull;

import orderearningdetailpresenter.GarvoTixPresenter;

public abstract class GarvoTixModule {
    /**
     * The one Companion that both static methods call through; the static initializer creates it,
     * so it exists before either method can run.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that an injector can call directly; it only forwards its four arguments
     * in the same order.
     */
    @NotNull
    public static final GarvoTixInteractorMP provideGarvoTixInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull GarvoTixBuilderComponent.ParentComponent parentComponent,
            @NotNull GarvoTixListener listener,
            @NotNull GarvoTixParams params,
            @NotNull GarvoTixPresenter presenter) {
        return Companion.provideGarvoTixInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent,
                listener, params, presenter);
    }

    @NotNull
    public static final GarvoTixRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull GarvoTixBuilderComponent.Component component,
            @NotNull GarvoTixView view,
            @NotNull GarvoTixInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final GarvoTixInteractorMP provideGarvoTixInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull GarvoTixBuilderComponent.ParentComponent parentComponent,
                @NotNull GarvoTixListener listener,
                @NotNull GarvoTixParams params,
                @NotNull GarvoTixPresenter presenter) {
            // Each check throws at once, naming the argument, if a null was passed past the
            // annotations, so nothing half-built is returned.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            // Argument order matters to GarvoTixBuilder.build: exception handler, presenter,
            // listener, params, strings repo, locale stream. The handler, strings repo and locale
            // stream all come from parentComponent.
            return new GarvoTixBuilder()
                    .build(parentComponent.interactorCoroutineExceptionHandler(),
                            presenter,
                            listener,
                            params,
                            parentComponent.stringsRepo(),
                            parentComponent.appLanguageRepository().provideLocaleStream());
        }

        /**
         * Builds a new router on each call. The same component is passed both directly and wrapped
         * in a new GarvoTixRouterDependency.
         */
        @NotNull
        public final GarvoTixRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull GarvoTixBuilderComponent.Component component,
                @NotNull GarvoTixView view,
                @NotNull GarvoTixInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            return new GarvoTixRouter(view, interactor, component, new GarvoTixRouterDependency(component));
        }

        /**
         * Ignores the marker and defers to the no-argument constructor; the static Companion field
         * is created through this overload with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
