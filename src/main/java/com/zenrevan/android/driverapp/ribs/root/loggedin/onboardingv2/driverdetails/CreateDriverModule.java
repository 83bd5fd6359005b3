/*
 * Supplies the create-driver feature's dependencies: an uploader backed by the parent component's
 * transfer manager, the multiplatform interactor built through CreateDriverBuilder, and a router
 * that ties the Compose container to an interactor and a component. The interactor provider takes
 * the uploader as an argument, so provideEvmeLioUploader's result has to exist first. Each static
 * method forwards to the matching provider on the single Companion, and every provider rejects
 * null arguments with Intrinsics.checkNotNullParameter before building anything. Each call
 * constructs new objects, and the class keeps no state between calls.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import app.model.s3.ImageCompressor;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverBuilder;
import in.porter.kmputils.commons.usecases.validations.mobile.ValidateMobileForAndroid;

import i60.ComponentViewBinding;

import zalvaTix.CreateDriverDependency;
import j01.CreateDriverInteractorMP;

import k60.CreateDriverBuilder2;

import lx.GetFileFormat;

import o60.EvmeLioUploaderImpl;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import r01.CreateDriverPresenter;

import a11.EvmeLioUploader;

import b11.EvmeLioUploaderAdapter;

import k60.CreateDriverRouter;

/**
 * Abstract and made only of static members, so callers use its static methods and never create an
 * instance.
 */
public abstract class CreateDriverModule {
    /**
     * The single Companion instance holds the real provider logic; the null argument fills the
     * marker parameter, which is ignored.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static forwarders to the companion's provider methods.
    @NotNull
    public static final CreateDriverInteractorMP provideCreateDriverInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CreateDriverBuilder2.CreateDriverParentComponent parentComponent, @NotNull CreateDriverPresenter presenter, @NotNull CreateDriverDependency dependency, @NotNull EvmeLioUploader evmeLioUploader) {
        // Passes the arguments straight through with no checks of its own, so a null argument is
        // rejected inside the companion method under that method's parameter name.
        return Companion.provideCreateDriverInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, evmeLioUploader);
    }

    @NotNull
    public static final EvmeLioUploader provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(@NotNull CreateDriverBuilder2.CreateDriverParentComponent parentComponent, @NotNull ImageCompressor imageCompressor, @NotNull GetFileFormat getFileFormat) {
        return Companion.provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(parentComponent, imageCompressor, getFileFormat);
    }

    @NotNull
    public static final CreateDriverRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CreateDriverBuilder2.CreateDriverComponent component, @NotNull ComposeFrameLayoutContainer container, @NotNull CreateDriverInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the DefaultConstructorMarker and delegates to the no-argument constructor; this
         * is the overload the static Companion field uses.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CreateDriverInteractorMP provideCreateDriverInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CreateDriverBuilder2.CreateDriverParentComponent parentComponent, @NotNull CreateDriverPresenter presenter, @NotNull CreateDriverDependency dependency, @NotNull EvmeLioUploader evmeLioUploader) {
            // These checks run before anything is fetched from parentComponent, so a null argument
            // fails without a partly built interactor.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(evmeLioUploader, "evmeLioUploader");
            // The arguments are positional and must follow CreateDriverBuilder.build's parameter
            // order. The uploader is wrapped in EvmeLioUploaderAdapter so the builder
            // receives its own type. The event recorder comes from parentComponent, and a new
            // ValidateMobileForAndroid is created on every call.
            return new CreateDriverBuilder().build(parentComponent.omsOkHttpClient(), parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.uiUtility(), new EvmeLioUploaderAdapter(evmeLioUploader), new ValidateMobileForAndroid(), parentComponent.platformNudgeManager(), parentComponent.getAttributionEventTracker(), parentComponent.stringsRepo(), parentComponent.eventRecorder(), parentComponent.getAppConfigRepo());
        }

        /**
         * Each call creates a new EvmeLioUploaderImpl. The transfer manager comes from
         * parentComponent, while compression and file-format lookup come from the caller.
         */
        @NotNull
        public final EvmeLioUploader provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(@NotNull CreateDriverBuilder2.CreateDriverParentComponent parentComponent, @NotNull ImageCompressor imageCompressor, @NotNull GetFileFormat getFileFormat) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(imageCompressor, "imageCompressor");
            Intrinsics.checkNotNullParameter(getFileFormat, "getFileFormat");
            return new EvmeLioUploaderImpl(parentComponent.provideAmazonTransferManager(), imageCompressor, getFileFormat);
        }

        @NotNull
        public final CreateDriverRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CreateDriverBuilder2.CreateDriverComponent component, @NotNull ComposeFrameLayoutContainer view, @NotNull CreateDriverInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router gets a new ComponentViewBinding built from the same component it
            // receives, so both refer to one component instance; the container parameter becomes
            // the router's view.
            return new CreateDriverRouter(view, interactor, component, new ComponentViewBinding(component));
        }
    }
}
