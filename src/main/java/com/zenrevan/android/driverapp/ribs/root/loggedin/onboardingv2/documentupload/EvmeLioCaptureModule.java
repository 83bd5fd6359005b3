/*
 * Supplies the document capture RIB's interactor MP and router. Static entry points forward their
 * arguments unchanged to the one Companion instance. The shared EvmeLioCaptureBuilder produces the
 * interactor MP from parent services together with the bridge contract presenter, the module
 * dependency and an event recorder. The router gets the view, the Android interactor and two child
 * builders built from one component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload;

import analytics7.EventRecorder;

import capturefirstchild.CaptureFirstChildBuilder;

import capturesecondchild.CaptureSecondChildBuilder;

import onboarding.documentcapture.EvmeLioCaptureDependency;
import documentcaptureinteractor.EvmeLioCaptureInteractorMP;

import documentcapturepresenter.EvmeLioBridgeContract;

import documentcapturerib.EvmeLioCaptureComponent;
import onboarding.documentcapture2.EvmeLioCaptureRouter;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureBuilder;

import org.jetbrains.annotations.NotNull;

public abstract class EvmeLioCaptureModule {
    /**
     * Created when the class loads; every static provider below delegates to it.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static entry points delegate to the companion.
    @NotNull
    public static final EvmeLioCaptureInteractorMP provideEvmeLioCaptureInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull
            EvmeLioCaptureComponent.ParentDependencies parentComponent, @NotNull EvmeLioBridgeContract presenter,
            @NotNull EvmeLioCaptureDependency dependency, @NotNull EventRecorder eventRecorder) {
        // Arguments pass straight through. The eventRecorder comes from the caller, not from the
        // parent dependencies.
        return Companion.provideEvmeLioCaptureInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter,
                dependency, eventRecorder);
    }

    @NotNull
    public static final EvmeLioCaptureRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
            EvmeLioCaptureComponent.RouterDependencies component, @NotNull EvmeLioCaptureView view,
            @NotNull EvmeLioCaptureInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * To build an instance of [EvmeLioCaptureInteractorMP]
         * @param parentComponent parent dependencies
         * @param presenter presenter
         * @param dependency module specific dependency
         * @param eventRecorder event recorder
         * @return the interactor MP created for the RIB
         */
        @NotNull
        public final EvmeLioCaptureInteractorMP provideEvmeLioCaptureInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull
        EvmeLioCaptureComponent.ParentDependencies parentComponent, @NotNull
        EvmeLioBridgeContract presenter, @NotNull
        EvmeLioCaptureDependency dependency, @NotNull
        EventRecorder eventRecorder) {
            // Unlike the container's builder, this one receives no HTTP client. From the parent it
            // takes the coroutine exception handler, the locale stream from the app language
            // repository, the UI utility, analytics and the strings repository.
            return new EvmeLioCaptureBuilder()
                    .build(parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter,
                    parentComponent.uiUtility(), parentComponent.analytics(), parentComponent.stringsRepo(),
                    eventRecorder);
        }

        /**
         * To build an instance of [EvmeLioCaptureRouter]
         * @param component parent dependencies
         * @param view view
         * @param interactor interactor
         * @return the router created for the RIB
         */
        @NotNull
        public final EvmeLioCaptureRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
        EvmeLioCaptureComponent.RouterDependencies component, @NotNull
        EvmeLioCaptureView view, @NotNull
        EvmeLioCaptureInteractor interactor) {
            // Both child builders share the router's RouterDependencies component, so any
            // dependency they need must be exposed by that component. Here the first child builder
            // is passed before the second.
            return new EvmeLioCaptureRouter(view, interactor, component, new CaptureFirstChildBuilder(component),
                    new CaptureSecondChildBuilder(component));
        }
    }
}
