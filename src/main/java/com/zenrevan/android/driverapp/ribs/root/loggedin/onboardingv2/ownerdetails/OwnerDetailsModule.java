/*
 * Supplies the owner-details feature's dependencies: an uploader backed by the parent component's
 * transfer manager, the multiplatform interactor built by OwnerDetailsBuilder, and a router that
 * binds the Compose container, interactor and component. The uploader is an input to the
 * interactor provider, which wraps it in EvmeLioUploaderAdapter, so it has to be provided first.
 * The static methods forward to the single Companion. Its providers check every argument for null
 * before constructing anything and keep no state between calls.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails;

import analytics7.EventRecorder;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import app.model.s3.ImageCompressor;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.OwnerDetailsBuilder;

import i60.ComponentViewBinding;

import lx.GetFileFormat;

import m60.OwnerDetailsBuilder2;
import app.onboarding6.OwnerDetailsRouter;

import a11.EvmeLioUploader;

import b11.EvmeLioUploaderAdapter;

import o60.EvmeLioUploaderImpl;

import s01.OwnerDetailsDependency;
import s01.OwnerDetailsInteractorMP;

import z01.OwnerDetailsPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract, so it is never instantiated; callers reach the providers through its static methods.
 */
public abstract class OwnerDetailsModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static forwarders to the companion's provider methods.
    @NotNull
    public static final EvmeLioUploader provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(@NotNull OwnerDetailsBuilder2.OwnerDetailsParentComponent parentComponent, @NotNull ImageCompressor imageCompressor, @NotNull GetFileFormat getFileFormat) {
        return Companion.provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(parentComponent, imageCompressor, getFileFormat);
    }

    @NotNull
    public static final OwnerDetailsInteractorMP provideOwnerDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull OwnerDetailsBuilder2.OwnerDetailsParentComponent parentComponent, @NotNull OwnerDetailsPresenter presenter, @NotNull OwnerDetailsDependency dependency, @NotNull EvmeLioUploader evmeLioUploader, @NotNull EventRecorder eventRecorder) {
        // Forwarding does no checks of its own; a null argument is rejected inside the companion
        // method.
        return Companion.provideOwnerDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, evmeLioUploader, eventRecorder);
    }

    @NotNull
    public static final OwnerDetailsRouter router$partnerApp_V5_98_3_productionRelease(@NotNull OwnerDetailsBuilder2.OwnerDetailsComponent component, @NotNull ComposeFrameLayoutContainer container, @NotNull OwnerDetailsInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the DefaultConstructorMarker and delegates to the no-argument constructor; this
         * is how the static Companion field is created.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final EvmeLioUploader provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(@NotNull OwnerDetailsBuilder2.OwnerDetailsParentComponent parentComponent, @NotNull ImageCompressor imageCompressor, @NotNull GetFileFormat getFileFormat) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(imageCompressor, "imageCompressor");
            Intrinsics.checkNotNullParameter(getFileFormat, "getFileFormat");
            // Creates a new EvmeLioUploaderImpl on each call, built the same way as in
            // CreateDriverModule. The transfer manager comes from parentComponent, and the
            // compressor and format lookup come from the caller.
            return new EvmeLioUploaderImpl(parentComponent.provideAmazonTransferManager(), imageCompressor, getFileFormat);
        }

        /**
         * Unlike the create-driver provider, this one receives the event recorder as a parameter
         * instead of taking it from parentComponent, and it supplies neither an OkHttp client nor
         * a ValidateMobileForAndroid.
         */
        @NotNull
        public final OwnerDetailsInteractorMP provideOwnerDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull OwnerDetailsBuilder2.OwnerDetailsParentComponent parentComponent, @NotNull OwnerDetailsPresenter presenter, @NotNull OwnerDetailsDependency dependency, @NotNull EvmeLioUploader evmeLioUploader, @NotNull EventRecorder eventRecorder) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(evmeLioUploader, "evmeLioUploader");
            Intrinsics.checkNotNullParameter(eventRecorder, "eventRecorder");
            // The arguments are positional, so their order must match OwnerDetailsBuilder.build.
            // The uploader is adapted to the builder's own type, and countryRepo is passed last,
            // where the create-driver call passes the app config repository.
            return new OwnerDetailsBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.uiUtility(), new EvmeLioUploaderAdapter(evmeLioUploader), parentComponent.platformNudgeManager(), parentComponent.stringsRepo(), eventRecorder, parentComponent.getAttributionEventTracker(), parentComponent.countryRepo());
        }

        @NotNull
        public final OwnerDetailsRouter router$partnerApp_V5_98_3_productionRelease(@NotNull OwnerDetailsBuilder2.OwnerDetailsComponent component, @NotNull ComposeFrameLayoutContainer view, @NotNull OwnerDetailsInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // As in CreateDriverModule, the binding is built from the same component the router
            // receives.
            return new OwnerDetailsRouter(view, interactor, component, new ComponentViewBinding(component));
        }
    }
}
