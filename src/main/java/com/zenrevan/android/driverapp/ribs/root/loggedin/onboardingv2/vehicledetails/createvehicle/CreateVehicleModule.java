/*
 * Supplies the vehicle creation screen's uploader, multiplatform interactor and router. Each
 * static method passes its arguments unchanged to the matching Companion method, and that method
 * does the construction. The interactor provider takes an EvmeLioUploader and wraps it in
 * EvmeLioUploaderAdapter before handing it to the shared CreateVehicleBuilder. Most other
 * collaborators are read from the parent component each time a provider runs.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.createvehicle;

import analytics7.EventRecorder;

import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaBuilder;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import app.model.s3.ImageCompressor;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleBuilder;

import fileformat.GetFileFormat;

import org.jetbrains.annotations.NotNull;

import renmevex.CreateVehicleComponent;
import renmevex.CreateVehicleRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vehiclecreationinteractor.CreateVehicleDependency;
import vehiclecreationinteractor.CreateVehicleInteractorMP;

import onboardingdocuments.EvmeLioUploader;
import onboardingdocumentsadapter.EvmeLioUploaderAdapter;
import onboardingdocumentsupload.EvmeLioUploaderImpl;

import i60.ComponentViewBinding;

import vehiclecreationpresenter.CreateVehiclePresenter;

/**
 * Being abstract, the class cannot be instantiated, so callers reach the providers through its
 * static methods or the Companion.
 */
public abstract class CreateVehicleModule {

    /**
     * This single Companion is created through the marker constructor when the class initializes,
     * and every static provider calls through it.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static entry points delegating to the companion.
    @NotNull
    public static final CreateVehicleInteractorMP provideCreateVehicleInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CreateVehicleComponent.ParentComponent parentComponent, @NotNull CreateVehiclePresenter presenter, @NotNull CreateVehicleDependency dependency, @NotNull EvmeLioUploader evmeLioUploader, @NotNull EventRecorder eventRecorder) {
        return Companion.provideCreateVehicleInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, evmeLioUploader, eventRecorder);
    }

    @NotNull
    public static final EvmeLioUploader provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(@NotNull CreateVehicleComponent.ParentComponent parentComponent, @NotNull ImageCompressor imageCompressor, @NotNull GetFileFormat getFileFormat) {
        return Companion.provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(parentComponent, imageCompressor, getFileFormat);
    }

    @NotNull
    public static final CreateVehicleRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CreateVehicleComponent.ViewComponent component, @NotNull ComposeFrameLayoutContainer container, @NotNull CreateVehicleInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final CreateVehicleRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CreateVehicleComponent.ViewComponent component, @NotNull ComposeFrameLayoutContainer view, @NotNull CreateVehicleInteractor interactor) {
            // The router gets its own LordaLiaBuilder and ComponentViewBinding built
            // from the same view component, so child screens share that component's graph.
            return new CreateVehicleRouter(view, interactor, component, new LordaLiaBuilder(component), new ComponentViewBinding(component));
        }

        @NotNull
        public final CreateVehicleInteractorMP provideCreateVehicleInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CreateVehicleComponent.ParentComponent parentComponent, @NotNull CreateVehiclePresenter presenter, @NotNull CreateVehicleDependency dependency, @NotNull EvmeLioUploader evmeLioUploader, @NotNull EventRecorder eventRecorder) {
            // Each call builds a fresh interactor. The arguments are passed to
            // CreateVehicleBuilder.build by position, in the order that method declares. The
            // exception handler, UI utility, HTTP client, nudge manager, attribution tracker and
            // strings repository come from parentComponent. The locale stream comes from calling
            // provideLocaleStream on the app language repository during this call. The presenter,
            // dependency and event recorder pass through unchanged. Only the uploader is adapted.
            return new CreateVehicleBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.uiUtility(), new EvmeLioUploaderAdapter(evmeLioUploader), parentComponent.omsOkHttpClient(), parentComponent.platformNudgeManager(), parentComponent.getAttributionEventTracker(), parentComponent.stringsRepo(), eventRecorder);
        }

        @NotNull
        public final EvmeLioUploader provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(@NotNull CreateVehicleComponent.ParentComponent parentComponent, @NotNull ImageCompressor imageCompressor, @NotNull GetFileFormat getFileFormat) {
            // Each call constructs a new EvmeLioUploaderImpl from the parent component's transfer
            // manager and the given image compressor and file-format lookup.
            return new EvmeLioUploaderImpl(parentComponent.provideAmazonTransferManager(), imageCompressor, getFileFormat);
        }

        /**
         * This marker overload is what the static Companion field uses, and it only runs the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
