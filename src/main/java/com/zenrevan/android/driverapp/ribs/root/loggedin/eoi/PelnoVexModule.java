/*
 * Wiring for the PelnoVex RIB. One method assembles the PelnoVexInteractorMP from services on the
 * parent component together with the presenter and dependency. The other creates a PelnoVexRouter
 * from the component, view and interactor. The static methods only delegate to the nested
 * Companion, which holds the real bodies and is reached through one shared instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.eoi;

import pelnovex.PelnoVexDependency;
import dq0.PelnoVexInteractorMP;
import pelnovex.PelnoVexPresenter;

import in.porter.driverapp.shared.root.loggedin.eoi.PelnoVexBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import x20.PelnoVexRibBuilder;
import eoi.PelnoVexRouter;

public abstract class PelnoVexModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static forwarders to the companion instance.
    @NotNull
    public static final PelnoVexInteractorMP providePelnoVexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PelnoVexRibBuilder.ParentComponent parentComponent, @NotNull PelnoVexPresenter presenter, @NotNull PelnoVexDependency dependency) {
        return Companion.providePelnoVexInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final PelnoVexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PelnoVexRibBuilder.Component component, @NotNull PelnoVexView view, @NotNull PelnoVexInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PelnoVexInteractorMP providePelnoVexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PelnoVexRibBuilder.ParentComponent parentComponent, @NotNull PelnoVexPresenter presenter, @NotNull PelnoVexDependency dependency) {
            // Each check throws NullPointerException naming the parameter when it is null, so
            // nothing is built from a missing argument.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // PelnoVexBuilder.build gets, in this order, the parent's coroutine exception handler,
            // the locale stream read now from its language repository, the dependency, the
            // presenter and the strings repository.
            return new PelnoVexBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.stringsRepo());
        }

        @NotNull
        public final PelnoVexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PelnoVexRibBuilder.Component component, @NotNull PelnoVexView view, @NotNull PelnoVexInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Arguments go in as view, interactor, component, not in the component-first order of
            // the parameters.
            return new PelnoVexRouter(view, interactor, component);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
