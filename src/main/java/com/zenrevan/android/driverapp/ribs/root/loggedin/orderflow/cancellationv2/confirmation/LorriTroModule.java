/*
 * Provides injection factory methods for the cancellation confirmation screen. The interactor
 * model is built from the parent component's exception handler and locale stream plus the
 * dependency and the presenter. The router is built from the component, the bottom sheet container
 * and the interactor. The static methods forward to the shared Companion, which checks every
 * argument for null and creates new objects on each call.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.confirmation;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import lorritro.LorriTroDependency;
import cancellationconfirmationmp.LorriTroInteractorMP;

import cancellationconfirmationpresenter.LorriTroPresenter;

import cancellationconfirmationrib.LorriTroBuilderComponent;
import app.cancellation.confirmation2.LorriTroRouter;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.LorriTroBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class LorriTroModule {
    /**
     * Created during static initialization through the marker constructor, so the static methods
     * below always find it set.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Forwards to the Companion in the same argument order: parent component, presenter,
     * dependency.
     */
    @NotNull
    public static final LorriTroInteractorMP provideLorriTroInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull LorriTroBuilderComponent.ParentComponent parentComponent,
            @NotNull LorriTroPresenter presenter,
            @NotNull LorriTroDependency dependency) {
        return Companion.provideLorriTroInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent,
                presenter, dependency);
    }

    /**
     * The container argument becomes the Companion's view parameter unchanged.
     */
    @NotNull
    public static final LorriTroRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull LorriTroBuilderComponent.Component component,
            @NotNull ComposeBottomSheetContainer container,
            @NotNull LorriTroInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final LorriTroInteractorMP provideLorriTroInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull LorriTroBuilderComponent.ParentComponent parentComponent,
                @NotNull LorriTroPresenter presenter,
                @NotNull LorriTroDependency dependency) {
            // Any null argument throws here with its name, before LorriTroBuilder is created.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // Takes four arguments and no strings repo: exception handler, locale stream,
            // dependency, presenter, in that order.
            return new LorriTroBuilder()
                    .build(parentComponent.interactorCoroutineExceptionHandler(),
                            parentComponent.appLanguageRepository().provideLocaleStream(),
                            dependency,
                            presenter);
        }

        @NotNull
        public final LorriTroRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull LorriTroBuilderComponent.Component component,
                @NotNull ComposeBottomSheetContainer view,
                @NotNull LorriTroInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router is given the view, the interactor and the component, with no extra router
            // dependency object.
            return new LorriTroRouter(view, interactor, component);
        }

        /**
         * The marker is unused; this overload only calls the no-argument constructor so the static
         * field can be created with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
