/*
 * Supplies the AuditStartMP and the AuditStartRouter. The static methods forward to the shared
 * Factory. Factory builds the MP from a new TwoWPribeTecStartBuilder given parent-component
 * services, including a remote config repository that the other two modules do not pass. It builds
 * the router from the view, interactor and child component, with a ReferralPresenter and an
 * ObtaViaCreatorNavigator both made from that component. No state is kept between calls.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start;

import camera.CaptureCameraImage;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartBuilder;

import org.jetbrains.annotations.NotNull;

import imagecapturerib.ReferralPresenter;

import startinteractor.AuditStartDependency;
import startinteractor.AuditStartMP;

import startrib.AuditStartComponent;
import app.calsatro.AuditStartRouter;

import startpresenter.AuditStartPresenter;

import softcopynav.ObtaViaCreatorNavigator;

/**
 * Abstract with only static members, so nothing creates an instance; use the static methods or
 * Companion.
 */
public abstract class TwoWPribeTecStartModule {

    /**
     * Shared Factory without fields that the static entry points delegate to.
     */
    @NotNull
    public static final Factory Companion = new Factory();

    /**
     * Static entry point delegating to {@link Factory}.
     */
    @NotNull
    public static final AuditStartMP provideTwoWPribeTecStartInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull AuditStartComponent.ParentComponent parentComponent,
            @NotNull AuditStartPresenter presenter,
            @NotNull AuditStartDependency dependency,
            @NotNull CaptureCameraImage captureCameraImage) {
        // Passes all four arguments through unchanged and in order; adding a parameter means
        // changing this method and Factory together.
        return Companion.provideTwoWPribeTecStartInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency, captureCameraImage);
    }

    /**
     * Static entry point delegating to {@link Factory}.
     */
    @NotNull
    public static final AuditStartRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull AuditStartComponent.ChildComponent component,
            @NotNull TwoWPribeTecStartView view,
            @NotNull TwoWPribeTecStartInteractor interactor) {
        // Same delegation for the router; the view and interactor supplied become the router's.
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Companion object factory to retrieve binding for [TwoWPribeTecStartModule].
     */
    public static final class Factory {

        /**
         * Provides Interactor [AuditStartMP].
         * @param parentComponent [AuditStartComponent.ParentComponent]
         * @param presenter [AuditStartPresenter]
         * @param dependency [AuditStartDependency]
         * @param captureCameraImage [CaptureCameraImage]
         * @return [AuditStartMP]
         */
        @NotNull
        public final AuditStartMP provideTwoWPribeTecStartInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull AuditStartComponent.ParentComponent parentComponent,
                                                                           @NotNull AuditStartPresenter presenter,
                                                                           @NotNull AuditStartDependency dependency,
                                                                           @NotNull CaptureCameraImage captureCameraImage) {
            // Each call creates a new builder and so a new MP. From parentComponent come the
            // exception handler, locale stream, remote config repository, analytics and strings
            // repository; dependency, presenter and camera capture come from the caller. build
            // takes them by position, so reordering here changes what each parameter receives.
            return new TwoWPribeTecStartBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                presenter,
                captureCameraImage,
                parentComponent.getRemoteConfigRepo(),
                parentComponent.analytics(),
                parentComponent.stringsRepo()
            );
        }

        /**
         * Provides [AuditStartRouter].
         *
         * @param component [AuditStartComponent.ChildComponent]
         * @param view [TwoWPribeTecStartView]
         * @param interactor [TwoWPribeTecStartInteractor]
         * @return [AuditStartRouter]
         */
        @NotNull
        public final AuditStartRouter router$partnerApp_V5_98_3_productionRelease(@NotNull AuditStartComponent.ChildComponent component,
                                                                   @NotNull TwoWPribeTecStartView view,
                                                                   @NotNull TwoWPribeTecStartInteractor interactor) {
            // The ReferralPresenter and ObtaViaCreatorNavigator are both built from the same child
            // component given to the router. Both are created fresh for each router and passed in
            // the order the constructor expects.
            return new AuditStartRouter(
                view,
                interactor,
                component,
                new ReferralPresenter(component),
                new ObtaViaCreatorNavigator(component)
            );
        }
    }
}
