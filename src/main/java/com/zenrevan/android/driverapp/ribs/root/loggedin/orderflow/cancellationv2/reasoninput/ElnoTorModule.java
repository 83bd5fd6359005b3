/*
 * Provides the router and shared interactor of the cancellation reason input screen for dependency
 * injection. Static entry points on the abstract class forward to the same-named methods on one
 * Companion instance. Those methods null-check their inputs and build the objects. The router
 * joins the bottom-sheet container view, the ElnoTorInteractor and the router component.
 * ElnoTorBuilder assembles the interactor from services read off the parent component, plus the
 * given presenter and dependency.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationv2.reasoninput;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import cancellationreasoninputrouting.ElnoTorComponent;
import cancellationreason.ElnoTorRouter;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.ElnoTorBuilder;

import app.elnotor.ElnoTorDependency;
import cancellationreasoninputmp.ElnoTorInteractorMP;

import org.jetbrains.annotations.NotNull;

import cancellationreasoninputui.ElnoTorPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ElnoTorModule {
    /**
     * The single shared Companion is created through the marker constructor, which only delegates
     * to the no-argument one.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final ElnoTorRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ElnoTorComponent.RouterComponent routerComponent, @NotNull ComposeBottomSheetContainer composeBottomSheetContainer, @NotNull ElnoTorInteractor elnoTorInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, composeBottomSheetContainer, elnoTorInteractor);
    }

    @NotNull
    public static final ElnoTorInteractorMP provideElnoTorInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ElnoTorComponent.ParentComponent parentComponent, @NotNull ElnoTorPresenter elnoTorPresenter, @NotNull ElnoTorDependency elnoTorDependency) {
        return Companion.provideElnoTorInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, elnoTorPresenter, elnoTorDependency);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call builds a new router, and the constructor takes view, interactor, component in
         * that order, which differs from the parameter order. A null input throws, naming
         * component, view or interactor.
         */
        @NotNull
        public final ElnoTorRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ElnoTorComponent.RouterComponent routerComponent, @NotNull ComposeBottomSheetContainer composeBottomSheetContainer, @NotNull ElnoTorInteractor elnoTorInteractor) {
            Intrinsics.checkNotNullParameter(routerComponent, "component");
            Intrinsics.checkNotNullParameter(composeBottomSheetContainer, "view");
            Intrinsics.checkNotNullParameter(elnoTorInteractor, "interactor");
            return new ElnoTorRouter(composeBottomSheetContainer, elnoTorInteractor, routerComponent);
        }

        /**
         * Makes a fresh ElnoTorBuilder on every call and reads each service from the parent
         * component at call time. The parent must therefore already expose the exception handler,
         * language repository, ui utility and strings repo.
         */
        @NotNull
        public final ElnoTorInteractorMP provideElnoTorInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ElnoTorComponent.ParentComponent parentComponent, @NotNull ElnoTorPresenter elnoTorPresenter, @NotNull ElnoTorDependency elnoTorDependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(elnoTorPresenter, "presenter");
            Intrinsics.checkNotNullParameter(elnoTorDependency, "dependency");
            // Argument order must match ElnoTorBuilder.build: exception handler,
            // locale stream, dependency, presenter, ui utility, strings repo. Unlike the ETA card,
            // this builder also takes uiUtility and stringsRepo.
            return new ElnoTorBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), elnoTorDependency, elnoTorPresenter, parentComponent.uiUtility(), parentComponent.stringsRepo());
        }
    }
}
