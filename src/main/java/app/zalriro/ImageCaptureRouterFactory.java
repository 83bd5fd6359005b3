/*
 * Builds the screen's router: get() reads the component, the view and the
 * AuditImageCaptureInteractor from their providers and passes them to
 * TwoWPribeTecImageCaptureModule.router.
 */
package app.zalriro;

import app.zalriro.TwoWPribeTecImageCaptureBuilder.AuditImageCaptureComponent;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the router through TwoWPribeTecImageCaptureModule. Caching comes only from the
 * component's DoubleCheck wrapper.
 */
public final class ImageCaptureRouterFactory implements Factory<TwoWPribeTecImageCaptureRouter> {
    private final Provider<AuditImageCaptureComponent> builderProvider;

    private final Provider<TwoWPribeTecImageCaptureView> viewProvider;

    private final Provider<AuditImageCaptureInteractor> presenterFactoryProvider;

    public ImageCaptureRouterFactory(
            Provider<AuditImageCaptureComponent> builder,
            Provider<TwoWPribeTecImageCaptureView> view,
            Provider<AuditImageCaptureInteractor> presenterFactory) {
        this.builderProvider = builder;
        this.viewProvider = view;
        this.presenterFactoryProvider = presenterFactory;
    }

    public static ImageCaptureRouterFactory create(
            Provider<AuditImageCaptureComponent> builderProvider,
            Provider<TwoWPribeTecImageCaptureView> viewProvider,
            Provider<AuditImageCaptureInteractor> presenterFactoryProvider
    ) {
        return new ImageCaptureRouterFactory(
                builderProvider,
                viewProvider,
                presenterFactoryProvider);
    }

    /**
     * Rejects a null router from the module with a NullPointerException, so callers never receive
     * null.
     */
    public static TwoWPribeTecImageCaptureRouter router(
            AuditImageCaptureComponent builder,
            TwoWPribeTecImageCaptureView view,
            AuditImageCaptureInteractor presenterFactory) {
        return Preconditions.checkNotNullFromProvides(TwoWPribeTecImageCaptureModule.router(
                builder,view, presenterFactory
        ));
    }

    @Override
    public TwoWPribeTecImageCaptureRouter get() {
        // In the component, reading presenterFactoryProvider here is what first builds the
        // AuditImageCaptureInteractor, and through it the interactor, when the router is
        // requested.
        return router(builderProvider.get(),
                viewProvider.get(), presenterFactoryProvider.get());
    }
}
