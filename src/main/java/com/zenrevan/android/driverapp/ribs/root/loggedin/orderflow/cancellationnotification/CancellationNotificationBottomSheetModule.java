/*
 * Provides injection factory methods for the cancellation notification bottom sheet. The
 * interactor model is built from the parent component's exception handler, locale stream and
 * strings repo together with the presenter and the dependency. The router is built from the
 * component, the bottom sheet container and the interactor. As in the other modules, each static
 * method only forwards to the shared Companion, and each call there creates new objects after null
 * checks on every argument.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationnotification;

import app.cancellation2.CancellationNotificationBottomSheetDependency;
import cancellationnotificationmp.CancellationNotificationBottomSheetInteractorMP;

import cancellationnotificationpresenter.CancellationNotificationBottomSheetPresenter;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import cancellationnotificationrib.CancellationNotificationBottomSheetBuilderComponent;
import cancellationnotificationrib.CancellationNotificationBottomSheetRouter;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.CancellationNotificationBottomSheetBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class CancellationNotificationBottomSheetModule {
    /**
     * Created once during static initialization, so both static forwarding methods can rely on it
     * being present.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Forwards its arguments unchanged; the presenter comes before the dependency, the same order
     * that the Companion method expects.
     */
    @NotNull
    public static final CancellationNotificationBottomSheetInteractorMP provideCancellationNotificationBottomSheetInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull CancellationNotificationBottomSheetBuilderComponent.ParentComponent parentComponent,
            @NotNull CancellationNotificationBottomSheetPresenter presenter,
            @NotNull CancellationNotificationBottomSheetDependency dependency) {
        return Companion.provideCancellationNotificationBottomSheetInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency);
    }

    /**
     * The parameter is named container here and view in the Companion method, but it is the same
     * ComposeBottomSheetContainer passed straight through.
     */
    @NotNull
    public static final CancellationNotificationBottomSheetRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull CancellationNotificationBottomSheetBuilderComponent.Component component,
            @NotNull ComposeBottomSheetContainer container,
            @NotNull CancellationNotificationBottomSheetInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final CancellationNotificationBottomSheetInteractorMP provideCancellationNotificationBottomSheetInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull CancellationNotificationBottomSheetBuilderComponent.ParentComponent parentComponent,
                @NotNull CancellationNotificationBottomSheetPresenter presenter,
                @NotNull CancellationNotificationBottomSheetDependency dependency) {
            // A null for any of these throws immediately with the argument's name, so build is
            // never reached with missing inputs.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // This builder's argument order differs from the other modules: exception handler,
            // locale stream, dependency, presenter, strings repo. The handler, locale stream and
            // strings repo come from parentComponent.
            return new CancellationNotificationBottomSheetBuilder()
                    .build(parentComponent.interactorCoroutineExceptionHandler(),
                            parentComponent.appLanguageRepository().provideLocaleStream(),
                            dependency,
                            presenter,
                            parentComponent.stringsRepo());
        }

        @NotNull
        public final CancellationNotificationBottomSheetRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull CancellationNotificationBottomSheetBuilderComponent.Component component,
                @NotNull ComposeBottomSheetContainer view,
                @NotNull CancellationNotificationBottomSheetInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Unlike the GarvoTix router, this one takes only three arguments and no separate
            // router dependency object.
            return new CancellationNotificationBottomSheetRouter(view, interactor, component);
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor; the static field
         * creates the instance through this overload.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
