package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror;

import analytics7.EventRecorder;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import documentcapturerib.EvmeLioCaptureComponent;

import documenterrorinteractor.DocumentErrorDependency;
import documenterrorinteractor.DocumentErrorInteractorMP;

import documenterror.ui.DocumentErrorPresenter;

import documenterrorrib.DocumentErrorComponent;
import documenterrorrib.DocumentErrorRouter;

import documentuploadaction.UploadEvmeLio;

import documentuploader.EvmeLioUploader;

import documentuploaderimpl.TransferManagerDocumentUploader;

import app.model.s3.ImageCompressor;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorBuilder;

import fileformat.GetFileFormat;

import org.jetbrains.annotations.NotNull;

/**
 * Dependency module for the document error RIB; the static methods forward to the companion, which
 * holds the construction logic.
 */
public abstract class DocumentErrorModule {
    @NotNull
    public static final Companion Companion = new Companion();

    // Static entry points delegate to the companion.
    @NotNull
    public static final DocumentErrorInteractorMP provideDocumentErrorInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull
            DocumentErrorComponent.ParentDependencies parentComponent, @NotNull DocumentErrorPresenter presenter,
            @NotNull DocumentErrorDependency dependency, @NotNull EvmeLioUploader evmeLioUploader,
            @NotNull EventRecorder eventRecorder) {
        return Companion.provideDocumentErrorInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter,
                dependency, evmeLioUploader, eventRecorder);
    }

    @NotNull
    public static final EvmeLioUploader provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(@NotNull
            DocumentErrorComponent.ParentDependencies parentComponent, @NotNull ImageCompressor imageCompressor,
            @NotNull GetFileFormat getFileFormat) {
        return Companion.provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(parentComponent, imageCompressor,
                getFileFormat);
    }

    @NotNull
    public static final DocumentErrorRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
            DocumentErrorComponent.RouterDependencies component, @NotNull ComposeBottomSheetContainer container,
            @NotNull DocumentErrorInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * To build an instance of [DocumentErrorInteractorMP]
         * @param parentComponent parent dependencies
         * @param presenter presenter
         * @param dependency module specific dependency
         * @param evmeLioUploader uploader for onboarding documents
         * @param eventRecorder event recorder
         * @return the interactor MP created for the RIB
         */
        @NotNull
        public final DocumentErrorInteractorMP provideDocumentErrorInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull
        DocumentErrorComponent.ParentDependencies parentComponent, @NotNull
        DocumentErrorPresenter presenter, @NotNull
        DocumentErrorDependency dependency, @NotNull
        EvmeLioUploader evmeLioUploader, @NotNull
        EventRecorder eventRecorder) {
            // The uploader passed in is wrapped in an UploadEvmeLio action before it
            // reaches the shared builder, so the interactor only sees the action and never the
            // uploader itself.
            return new DocumentErrorBuilder()
                    .build(parentComponent.omsOkHttpClient(), parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter,
                    parentComponent.uiUtility(), new UploadEvmeLio(evmeLioUploader), parentComponent.stringsRepo(),
                    eventRecorder);
        }

        /**
         * To build an instance of [EvmeLioUploader]
         * @param parentComponent parent dependencies
         * @param imageCompressor image compressor
         * @param getFileFormat file format resolver
         * @return the document uploader
         */
        @NotNull
        public final EvmeLioUploader provideEvmeLioUploader$partnerApp_V5_98_3_productionRelease(@NotNull
        DocumentErrorComponent.ParentDependencies parentComponent, @NotNull
        ImageCompressor imageCompressor, @NotNull
        GetFileFormat getFileFormat) {
            // Uploads go through the parent's Amazon transfer manager; images are compressed, and
            // the file format is resolved, before transfer.
            return new TransferManagerDocumentUploader(parentComponent.provideAmazonTransferManager(), imageCompressor, getFileFormat);
        }

        /**
         * To build an instance of [DocumentErrorRouter]
         * @param component parent dependencies
         * @param view view
         * @param interactor interactor
         * @return the router created for the RIB
         */
        @NotNull
        public final DocumentErrorRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
        DocumentErrorComponent.RouterDependencies component, @NotNull
        ComposeBottomSheetContainer view, @NotNull
        DocumentErrorInteractor interactor) {
            // The router gets a document capture component built from this RIB's router
            // dependencies, so the capture flow can be attached from the error screen and inherits
            // the same dependencies.
            return new DocumentErrorRouter(view, interactor, component, new EvmeLioCaptureComponent(component));
        }
    }
}
