/*
 * Supplies two objects: a LifecycleEvents MP, the type TwoWPribeTecImageCaptureInteractor takes in
 * its constructor, and an ImageCaptureRouter. The static methods only forward to the shared
 * Factory, which does the work. The MP comes from a new TwoWPribeTecImageCaptureBuilder fed with
 * services from the parent component. The router joins the view, interactor and child component
 * with a navigator built from that same component. Nothing is kept between calls.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture;

import camera.CaptureCameraImage;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureBuilder;

import org.jetbrains.annotations.NotNull;

import imagecaptureinteractor.ImageCaptureDependency;
import imagecaptureinteractor.LifecycleEvents;

import auditsubmit.ScheduleAuditSubmit;

import imagecapturepresenter.ImageCapturePresenter;

import imagecapturerib.ImageCaptureRouter;
import imagecapturerib.ReferralPresenter;

import softcopynav.ObtaViaCreatorNavigator;

/**
 * Abstract with only static members, so callers reach its bindings through the static methods or
 * through Companion rather than through an instance.
 */
public abstract class TwoWPribeTecImageCaptureModule {

    /**
     * Single shared Factory that every static entry point forwards to; it has no fields, so
     * sharing it carries no state from one call to the next.
     */
    @NotNull
    public static final Factory Companion = new Factory();

    /**
     * Static entry point delegating to {@link Factory}.
     */
    @NotNull
    public static final LifecycleEvents provideTwoWPribeTecImageCaptureInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull ReferralPresenter.ParentComponent parentComponent,
            @NotNull ImageCapturePresenter presenter,
            @NotNull ImageCaptureDependency dependency,
            @NotNull CaptureCameraImage captureCameraImage,
            @NotNull ScheduleAuditSubmit scheduleAuditSubmit) {
        // Arguments pass through unchanged and in the same order, so a new parameter must be added
        // here and in Factory together.
        return Companion.provideTwoWPribeTecImageCaptureInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency, captureCameraImage, scheduleAuditSubmit);
    }

    /**
     * Static entry point delegating to {@link Factory}.
     */
    @NotNull
    public static final ImageCaptureRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull ReferralPresenter.ChildComponent component,
            @NotNull TwoWPribeTecImageCaptureView view,
            @NotNull TwoWPribeTecImageCaptureInteractor interactor) {
        // Same pass-through as above; the view and interactor handed in become the router's own
        // view and interactor.
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Companion object factory to retrieve binding for [TwoWPribeTecImageCaptureModule].
     */
    public static final class Factory {

        /**
         * Provides Interactor [LifecycleEvents].
         * @param parentComponent [ReferralPresenter.ParentComponent]
         * @param presenter [ImageCapturePresenter]
         * @param dependency [ImageCaptureDependency]
         * @param captureCameraImage [CaptureCameraImage]
         * @param scheduleAuditSubmit [ScheduleAuditSubmit]
         * @return [LifecycleEvents]
         */
        @NotNull
        public final LifecycleEvents provideTwoWPribeTecImageCaptureInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ReferralPresenter.ParentComponent parentComponent,
                                                                                   @NotNull ImageCapturePresenter presenter,
                                                                                   @NotNull ImageCaptureDependency dependency,
                                                                                   @NotNull CaptureCameraImage captureCameraImage,
                                                                                   @NotNull ScheduleAuditSubmit scheduleAuditSubmit) {
            // A new builder is made on every call, so each call yields a distinct MP. The
            // exception handler, locale stream, analytics and strings repository come from
            // parentComponent, while dependency, presenter, camera capture and audit submit
            // scheduling are passed through. build takes them by position, so this order must
            // match its parameter list.
            return new TwoWPribeTecImageCaptureBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                presenter,
                captureCameraImage,
                scheduleAuditSubmit,
                parentComponent.analytics(),
                parentComponent.stringsRepo()
            );
        }

        /**
         * Provides [ImageCaptureRouter].
         *
         * @param component [ReferralPresenter.ChildComponent]
         * @param view [TwoWPribeTecImageCaptureView]
         * @param interactor [TwoWPribeTecImageCaptureInteractor]
         * @return [ImageCaptureRouter]
         */
        @NotNull
        public final ImageCaptureRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ReferralPresenter.ChildComponent component,
                                         @NotNull TwoWPribeTecImageCaptureView view,
                                         @NotNull TwoWPribeTecImageCaptureInteractor interactor) {
            // Router and ObtaViaCreatorNavigator are built from the same child component, and a
            // fresh navigator is created for each router, so routers never share one.
            return new ImageCaptureRouter(
                view,
                interactor,
                component,
                new ObtaViaCreatorNavigator(component)
            );
        }
    }
}
