/*
 * Dagger module for the ZalroLin screen, with the same layout as the details module. Companion
 * builds the ZalroLin shared interactor from parent-component services plus the dependency and
 * presenter, and builds a router around a ComposeFrameLayoutContainer view. The static methods on
 * the module forward to the single Companion instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.splash;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.ZalroLinBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import zalrolin.ZalroLinDependency;
import zalrolin.ZalroLinInteractorMP;

import paymentcollectionsplashview.ZalroLinPresenter;

import paymentcollectionsplashrib.ZalroLinBuilderComponent;
import welsavio.ZalroLinRouter;

public abstract class ZalroLinModule {
    @NotNull
    public static final Companion Companion = new Companion(null);


    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker parameter is ignored and only delegates to the no-arg constructor; the static
         * field passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ZalroLinInteractorMP provideZalroLinInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull ZalroLinBuilderComponent.ParentComponent parentComponent,
                @NotNull ZalroLinPresenter presenter,
                @NotNull ZalroLinDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // A new ZalroLinBuilder and interactor are made per call, with arguments in the order
            // exception handler, locale stream, dependency, presenter, strings repository.
            return new ZalroLinBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency,
                    presenter,
                    parentComponent.stringsRepo());
        }

        @NotNull
        public final ZalroLinRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull ZalroLinBuilderComponent.Component component,
                @NotNull ComposeFrameLayoutContainer view,
                @NotNull ZalroLinInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Router constructor order is view, interactor, component; this router uses a
            // frame-layout container rather than a bottom sheet.
            return new ZalroLinRouter(view, interactor, component);
        }
    }


    @NotNull
    public static final ZalroLinInteractorMP provideZalroLinInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull ZalroLinBuilderComponent.ParentComponent parentComponent,
            @NotNull ZalroLinPresenter presenter,
            @NotNull ZalroLinDependency dependency) {
        // Forwards unchanged to Companion, where the three null checks run.
        return Companion.provideZalroLinInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent,
                presenter,
                dependency);
    }

    @NotNull
    public static final ZalroLinRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull ZalroLinBuilderComponent.Component component,
            @NotNull ComposeFrameLayoutContainer view,
            @NotNull ZalroLinInteractor interactor) {
        // Forwards to Companion, which validates the arguments and returns a new router each call.
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }
}
