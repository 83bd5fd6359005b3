/*
 * Supplies the factories that build the TwoWPribeTecSuccess interactor MP object and its router.
 * The outer static methods only forward to the matching methods on the shared Companion instance,
 * which does the work. One factory pulls an exception handler, a locale stream, remote config,
 * analytics and strings from the parent component and hands them, with the dependency and
 * presenter, to TwoWPribeTecSuccessBuilder. The other puts the view, interactor and router
 * component into a new router. The two factories share no state, so they can be called in any
 * order.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success;

import auditsuccessrib.TwoWPribeTecSuccessComponent;
import auditsuccessrib.TwoWPribeTecSuccessRouter;

import dependency.TwoWPribeTecSuccessDependency;
import auditsuccessmp.TwoWPribeTecSuccessInteractorMP;

import auditsuccesspresenter.TwoWPribeTecSuccessPresenter;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class TwoWPribeTecSuccessModule {
    /**
     * Single holder for the factory logic, and both outer static methods call through it.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final TwoWPribeTecSuccessInteractorMP provideTwoWPribeTecSuccessInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull TwoWPribeTecSuccessComponent.ParentComponent parentComponent,
            @NotNull TwoWPribeTecSuccessPresenter presenter, @NotNull TwoWPribeTecSuccessDependency dependency) {
        return Companion.provideTwoWPribeTecSuccessInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final TwoWPribeTecSuccessRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull TwoWPribeTecSuccessComponent.RouterComponent component,
            @NotNull TwoWPribeTecSuccessView view, @NotNull TwoWPribeTecSuccessInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final TwoWPribeTecSuccessInteractorMP provideTwoWPribeTecSuccessInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull TwoWPribeTecSuccessComponent.ParentComponent parentComponent,
                @NotNull TwoWPribeTecSuccessPresenter presenter, @NotNull TwoWPribeTecSuccessDependency dependency) {
            // A new builder is created on each call, so no MP object is shared between calls. The
            // locale reaches the builder as a stream from the language repository, not as a single
            // value.
            return new TwoWPribeTecSuccessBuilder()
                    .build(parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter,
                    parentComponent.getRemoteConfigRepo(), parentComponent.analytics(), parentComponent.stringsRepo());
        }

        @NotNull
        public final TwoWPribeTecSuccessRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull TwoWPribeTecSuccessComponent.RouterComponent component,
                @NotNull TwoWPribeTecSuccessView view,
                @NotNull TwoWPribeTecSuccessInteractor interactor) {
            return new TwoWPribeTecSuccessRouter(view, interactor, component);
        }

        /**
         * The marker argument is ignored and the no-argument constructor runs; the Companion field
         * is built through this constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
