/*
 * Provider methods for the FenmeRex RIB. One builds the FenmeRexInteractorMP from parent-component
 * services plus the presenter and dependency. The other wires a FenmeRexRouter from the component,
 * view and interactor. The work lives in the nested Companion, and the static methods on the
 * abstract class only forward to the single Companion instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type;

import in.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.FenmeRexBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import fenmerex.FenmeRexDependency;
import rp0.FenmeRexInteractorMP;

import u20.FenmeRexRibBuilder;
import app.di.fenmerex.FenmeRexRouter;

import up0.FenmeRexPresenter;

public abstract class FenmeRexModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static forwarders to the companion instance.
    @NotNull
    public static final FenmeRexInteractorMP provideFenmeRexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull FenmeRexRibBuilder.ParentComponent parentComponent, @NotNull FenmeRexPresenter presenter, @NotNull FenmeRexDependency dependency) {
        return Companion.provideFenmeRexInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final FenmeRexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull FenmeRexRibBuilder.Component component, @NotNull FenmeRexView view, @NotNull FenmeRexInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final FenmeRexInteractorMP provideFenmeRexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull FenmeRexRibBuilder.ParentComponent parentComponent, @NotNull FenmeRexPresenter presenter, @NotNull FenmeRexDependency dependency) {
            // Kotlin runtime checks that throw NullPointerException naming the parameter if any
            // argument is null, before the parent component is touched.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // The locale stream is taken from the parent's language repository at this moment.
            // FenmeRexBuilder.build receives its arguments by position: exception handler, locale
            // stream, dependency, presenter, strings repo.
            return new FenmeRexBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.stringsRepo());
        }

        @NotNull
        public final FenmeRexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull FenmeRexRibBuilder.Component component, @NotNull FenmeRexView view, @NotNull FenmeRexInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The constructor takes view, interactor, component, which is not the method's
            // component-first parameter order.
            return new FenmeRexRouter(view, interactor, component);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
