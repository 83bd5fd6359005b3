/*
 * Builds a TwoWPribeTecImageCaptureInteractor by pulling five inputs from their providers and
 * handing them to TwoWPribeTecImageCaptureModule. create() only stores the providers; nothing is
 * built until get(), which reads every provider and passes the values to the static provide
 * method. That static method can also be called directly with objects already in hand.
 */
package app.zalriro;

import audit.imagecapture.ImageCaptureEvents;

import app.elridor.capture.TwoWPribeTecImageCaptureDependency;

import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureParentComponent;

import audit2.AuditFileHandler;

import imagecapture.CapturedImageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureInteractor;

/**
 * Delegates to TwoWPribeTecImageCaptureModule. The component wraps this factory in
 * DoubleCheck, so one interactor exists per component.
 */
public final class ImageCaptureInteractorFactory implements Factory<TwoWPribeTecImageCaptureInteractor> {
    private final Provider<AuditImageCaptureParentComponent> parentComponentProvider;

    private final Provider<ImageCaptureEvents> presenterProvider;

    private final Provider<TwoWPribeTecImageCaptureDependency> sharedDependencyProvider;

    /**
     * In the component this receives HandleCapturedImageImpl through a raw cast.
     */
    private final Provider<CapturedImageHandler> interactorDependencyProvider;

    /**
     * In the component this receives the cached AuditUploadScheduler, which also serves as the
     * AuditFileHandler binding.
     */
    private final Provider<AuditFileHandler> interactorStateProvider;

    public ImageCaptureInteractorFactory(
            Provider<AuditImageCaptureParentComponent> parentComponent,
            Provider<ImageCaptureEvents> presenter,
            Provider<TwoWPribeTecImageCaptureDependency> sharedDependency,
            Provider<CapturedImageHandler> interactorDependency,
            Provider<AuditFileHandler> interactorState
    ) {
        this.parentComponentProvider = parentComponent;
        this.presenterProvider = presenter;
        this.sharedDependencyProvider = sharedDependency;
        this.interactorDependencyProvider = interactorDependency;
        this.interactorStateProvider = interactorState;
    }

    public static ImageCaptureInteractorFactory create(
            Provider<AuditImageCaptureParentComponent> parentComponentProvider,
            Provider<ImageCaptureEvents> presenter,
            Provider<TwoWPribeTecImageCaptureDependency> sharedDependency,
            Provider<CapturedImageHandler> interactorDependency,
            Provider<AuditFileHandler> interactorState) {
      return new ImageCaptureInteractorFactory(
              parentComponentProvider,
              presenter,
              sharedDependency,
              interactorDependency,
              interactorState);
    }

    /**
     * A null returned by the module becomes a NullPointerException here, so neither this method
     * nor get() ever hands out null.
     */
    public static TwoWPribeTecImageCaptureInteractor provideTwoWPribeTecImageCaptureInteractorMP(
            AuditImageCaptureParentComponent parentComponent,
            ImageCaptureEvents presenter,
            TwoWPribeTecImageCaptureDependency sharedDependency,
            CapturedImageHandler interactorDependency,
            AuditFileHandler interactorState) {
        return Preconditions.checkNotNullFromProvides(TwoWPribeTecImageCaptureModule.provideTwoWPribeTecImageCaptureInteractorMP(
                parentComponent,
                presenter,
                sharedDependency,
                interactorDependency,
                interactorState
        ));
    }

    @Override
    public TwoWPribeTecImageCaptureInteractor get() {
        // Each get() reads all five providers in parameter order and calls the module again; a
        // fresh provider read happens even when an input is itself cached upstream.
        return provideTwoWPribeTecImageCaptureInteractorMP(
                parentComponentProvider.get(),
                presenterProvider.get(),
                sharedDependencyProvider.get(),
                interactorDependencyProvider.get(),
                interactorStateProvider.get()
        );
    }
}
